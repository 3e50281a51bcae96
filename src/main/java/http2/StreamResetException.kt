package http2

import java.io.IOException

/**
 * Carries the reset code for callers to inspect; the message includes it.
 */
class StreamResetException (@JvmField val errorCode:ErrorCode):IOException("stream was reset: " + errorCode)
