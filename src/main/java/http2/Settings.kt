/*
 * Stores HTTP/2 setting values in an array indexed by setting id. A bitmask records which ids were
 * explicitly set, and the typed getters fall back to defaults for unset ids.
 */
package http2

import okhttp3.internal.http2.Settings.Companion.COUNT
import okhttp3.internal.http2.Settings.Companion.DEFAULT_INITIAL_WINDOW_SIZE
import okhttp3.internal.http2.Settings.Companion.HEADER_TABLE_SIZE
import okhttp3.internal.http2.Settings.Companion.INITIAL_WINDOW_SIZE
import okhttp3.internal.http2.Settings.Companion.MAX_CONCURRENT_STREAMS
import okhttp3.internal.http2.Settings.Companion.MAX_FRAME_SIZE

/** Setting values indexed by id, with a bitmask of the ids that have been set. */
class Settings() {
    /**
     * Bit n is on when id n has been set. For example, after setting ids 1 and 4 this is binary
     * 10010.
     */
    private var set:Int = 0
    private val values:IntArray = IntArray(COUNT)

    /**
     * Returns -1 when the header table size has not been set.
     */
    val headerTableSize:Int
        get() = if ((set and (1 shl HEADER_TABLE_SIZE)) != 0) { values[HEADER_TABLE_SIZE] } else { -1 }

    val initialWindowSize:Int
        get() = if ((set and (1 shl INITIAL_WINDOW_SIZE)) != 0) {
            values[INITIAL_WINDOW_SIZE]
        } else {
            DEFAULT_INITIAL_WINDOW_SIZE
        }

    val maxConcurrentStreams:Int
        get() = if ((set and (1 shl MAX_CONCURRENT_STREAMS)) != 0) {
            values[MAX_CONCURRENT_STREAMS]
        } else {
            Integer.MAX_VALUE
        }

    /**
     * Counts set ids. With ids 1 and 4 set, the result is 2.
     */
    val size:Int
        get() = Integer.bitCount(set)

    /**
     * Reads the array directly without checking the mask, so an unset id returns 0 from the fresh
     * array.
     */
    operator fun get (id:Int):Int {
        return values[id]
    }

    fun isSet (id:Int):Boolean {
        return (set and (1 shl id)) != 0
    }

    fun maxFrameSize (defaultValue:Int):Int {
        return if ((set and (1 shl MAX_FRAME_SIZE)) != 0) { values[MAX_FRAME_SIZE] } else { defaultValue }
    }

    /**
     * Values from other overwrite ours only for ids other has set. Ids set only here keep their
     * values.
     */
    fun merge (other:Settings) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) {
                set(i, other[i])
            }
        }
    }

    /**
     * Marks the id as set and returns this, so calls can be chained. An id outside 0 until COUNT
     * changes nothing.
     */
    operator fun set (id:Int, value:Int):Settings {
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        set = set or (1 shl id)
        values[id] = value
        return this
    }
}
