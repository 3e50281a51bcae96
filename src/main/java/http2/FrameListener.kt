/*
 * Receives the streams, headers, data and resets of incoming HTTP/2 frames. DEFAULT provides a
 * listener that consumes data without acting on it and returns true from every boolean callback.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource
import java.io.IOException

/**
 * Callbacks for the requests, headers, data and resets of incoming streams.
 */
interface FrameListener {
    /**
     * The listener gets length bytes of stream data from source. The default implementation skips
     * exactly that many bytes.
     */
    @Throws(IOException::class)
    fun onData (streamId:Int, source:BufferedSource, length:Int, inFinished:Boolean):Boolean

    fun onHeaders (streamId:Int, responseHeaders:List<Header>, inFinished:Boolean):Boolean

    fun onRequest (id:Int, requestHeaders:List<Header>):Boolean

    fun onRstStream (id:Int, errorCode:ErrorCode):Unit
    companion object {
        /**
         * Exposed as a static field for Java callers. One shared instance is enough because
         * NoOpListener holds no state.
         */
        @JvmField
        val DEFAULT:FrameListener = NoOpListener()

        /** Skips incoming data and accepts every request and header block. */
        private class NoOpListener():FrameListener {
            @Throws(IOException::class)
            override fun onData (streamId:Int, source:BufferedSource, length:Int, inFinished:Boolean):Boolean {
                source.skip(length.toLong())
                return true
            }

            override fun onHeaders (streamId:Int, responseHeaders:List<Header>, inFinished:Boolean):Boolean {
                return true
            }

            override fun onRequest (id:Int, requestHeaders:List<Header>):Boolean {
                return true
            }

            override fun onRstStream (id:Int, errorCode:ErrorCode) {
            }
        }
    }
}
