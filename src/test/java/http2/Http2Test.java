/*
 * Checks the HTTP/2 helper types: Settings defaults, set, merge and bounds; the default frame
 * listener; and the message of a stream reset.
 */
package http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;
import org.junit.Test;

public class Http2Test {
    @Test
    public void settingsStoreMergeAndDefaults() {
        Settings s = new Settings();
        // The getters show what an unset value reads as: header table size -1, initial window
        // 65535, max concurrent streams Integer.MAX_VALUE; an unset max frame size gives back the
        // default passed in.
        assertEquals(-1, s.getHeaderTableSize());
        assertEquals(65535, s.getInitialWindowSize());
        assertEquals(Integer.MAX_VALUE, s.getMaxConcurrentStreams());
        assertEquals(16384, s.maxFrameSize(16384));
        // id 1 is the header table size, id 4 the max concurrent streams, and id 7 the initial
        // window, as the getters after the merge show.
        Settings other = new Settings().set(1, 4096).set(7, 1000);
        s.set(4, 100).merge(other);
        // Merging adds other's two values to the one already set, which makes three.
        assertEquals(3, s.getSize());
        assertEquals(4096, s.getHeaderTableSize());
        assertEquals(1000, s.getInitialWindowSize());
        assertEquals(100, s.getMaxConcurrentStreams());
        assertFalse(s.isSet(5));
        // An id that was never set reads as 0.
        assertEquals(0, s.get(5));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void settingsIdsOutOfRangeAreDroppedAndThrowOnRead() {
        Settings s = new Settings();
        // Ids 10 and -1 are silently dropped, yet set still returns the same object for chaining.
        assertSame(s, s.set(10, 1).set(-1, 1));
        assertEquals(0, s.getSize());
        // Reading id 10 goes outside the value array, which is the exception this test expects.
        s.get(10);
    }

    @Test
    public void defaultListenerSkipsDataAndAccepts() throws Exception {
        Buffer source = new Buffer().writeUtf8("abcdef");
        // The default listener skips the 4 bytes it is given, leaving ef in the source, and
        // accepts the frame.
        assertTrue(FrameListener.DEFAULT.onData(3, source, 4, true));
        assertEquals("ef", source.readUtf8());
        assertTrue(FrameListener.DEFAULT.onRequest(3, java.util.Collections.emptyList()));
    }

    @Test
    public void streamResetCarriesItsCode() {
        StreamResetException e = new StreamResetException(ErrorCode.CANCEL);
        assertSame(ErrorCode.CANCEL, e.errorCode);
        // The message is stream was reset: followed by the code's name.
        assertEquals("stream was reset: CANCEL", e.getMessage());
    }
}
