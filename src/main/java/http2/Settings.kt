package http2

/** Setting values indexed by id, with a bitmask of the ids that have been set. */
class Settings() {
    /**
     * Bit n set means values[n] holds a received value; ids outside 0 to 9 are never stored.
     */
    private var set:Int = 0
    private val values:IntArray = IntArray(10)

    val headerTableSize:Int
        get() = if ((set and (1 shl 1)) != 0) { values[1] } else { -1 }

    val initialWindowSize:Int
        get() = if ((set and (1 shl 7)) != 0) {
            values[7]
        } else {
            // The HTTP/2 default window size, used when the peer sent none.
            65535
        }

    val maxConcurrentStreams:Int
        get() = if ((set and (1 shl 4)) != 0) {
            values[4]
        } else {
            // No limit unless the peer set one.
            Integer.MAX_VALUE
        }

    val size:Int
        get() = Integer.bitCount(set)

    operator fun get (id:Int):Int {
        // Unset ids read as 0; ids outside 0 to 9 throw.
        return values[id]
    }

    fun isSet (id:Int):Boolean {
        return (set and (1 shl id)) != 0
    }

    fun maxFrameSize (defaultValue:Int):Int {
        return if ((set and (1 shl 5)) != 0) { values[5] } else { defaultValue }
    }

    fun merge (other:Settings) {
        for (i in 0 until 10) {
            if (other.isSet(i)) {
                set(i, other[i])
            }
        }
    }

    operator fun set (id:Int, value:Int):Settings {
        // Dropping out-of-range ids keeps the bitmask and array within 0 to 9.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        set = set or (1 shl id)
        values[id] = value
        return this
    }
    companion object Statics
}
