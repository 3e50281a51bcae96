/*
 * Runs Glide's header helpers with only the default parser registered. They read small hand-built
 * JPEG and PNG headers, plain text and null, through streams and byte buffers. A good header must
 * give its orientation and type. Text or a null source must give -1 and UNKNOWN instead of
 * throwing.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParsersTest {
    private final List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
    /**
     * The pool supplies the byte arrays that the stream helpers borrow while reading.
     */
    private final ArrayPool pool = new LruArrayPool();

    /** JPEG start, then an APP1 Exif segment (big-endian TIFF) whose one IFD entry is orientation 6. */
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0x00, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
    /** PNG signature and IHDR up to colour type 6 (RGBA). */
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 0, 0, 0, 0);

    /**
     * Takes ints so values above 0x7F can be written without casts; each is narrowed to its low
     * eight bits.
     */
    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    /** A stream without mark/reset, so ImageHeaderParsers wraps it in Glide's RecyclableBufferedInputStream. */
    private static InputStream unmarkable(byte[] data) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void readsOrientationAndTypeFromStreamsAndBuffers() throws Exception {
        // ByteArrayInputStream supports mark and reset, so this line and the next cover both kinds
        // of stream.
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, unmarkable(JPEG), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(ImageType.PNG_A, ImageHeaderParsers.getType(parsers, unmarkable(PNG), pool));
        // The ByteBuffer overload takes no array pool.
        assertEquals(ImageType.PNG_A, ImageHeaderParsers.getType(parsers, ByteBuffer.wrap(PNG)));
    }

    @Test
    public void streamWithNoParserMatchGivesNone() throws Exception {
        byte[] text = "plain text, not an image".getBytes();
        // -1 means no parser could read an orientation; UNKNOWN is the matching result for type.
        assertEquals(-1, ImageHeaderParsers.getOrientation(parsers, new ByteArrayInputStream(text), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(parsers, new ByteArrayInputStream(text), pool));
    }

    @Test
    public void nullStreamGivesNone() throws Exception {
        // Null must give the same no-result values as unreadable data, through the stream and
        // buffer overloads alike.
        assertEquals(-1, ImageHeaderParsers.getOrientation(parsers, null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(parsers, null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(parsers, null));
    }
}
