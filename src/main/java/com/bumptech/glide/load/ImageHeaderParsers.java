/*
 * Finds an image's EXIF orientation or its image type by asking a list of header parsers in order
 * until one gives a known answer. The two private reader interfaces adapt each source to one loop:
 * an InputStream is marked once and reset after every parser, a ByteBuffer is handed over as is,
 * and a ParcelFileDescriptorRewinder gets a fresh buffered stream per parser and is rewound
 * afterwards. Orientation uses -1 as its "not found" value, and type uses UNKNOWN. Any IOException
 * from a parser, a reset or a rewind stops the search and reaches the caller.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParsers {
    /**
     * Strategy for one source: it must run the parser and leave the source back at its start, so
     * the next parser in the list sees the full header.
     */
    private interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Same contract as OrientationReader, but for image type.
     */
    private interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Returns -1 for a null stream without consulting any parser, and also when every parser
     * returns -1 or the list is empty.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        InputStream bufferedIs = is;
        // reset() needs mark support, so a stream without it is wrapped in a pooled buffered
        // stream, and the parsers read the wrapper instead.
        if (!is.markSupported()) {
            bufferedIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The stream is marked below with a read limit; under the InputStream contract, a parser
        // that reads more bytes than that before the reset may make reset throw, and that
        // exception leaves this method.
        final InputStream finalBufferedIs = bufferedIs;
        // Lets each parser read ahead and then reset to the start
        finalBufferedIs.mark(5242880);
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalBufferedIs, byteArrayPool);
                } finally {
                    // Runs whether the parser returned or threw, so the stream is back at the mark
                    // for the next parser and for the caller.
                    finalBufferedIs.reset();
                }
            }
        });
    }

    /**
     * Reads from a file descriptor that cannot be reset like a stream, so each parser gets its own
     * stream opened at the rewound position.
     */
    public static int getOrientationWithRewinder(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                // rewindAndGet() is called before the stream is built, so each parser starts at
                // the file's beginning whatever earlier parsers read.
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        // A failure while closing is ignored, so it cannot replace the parser's
                        // result or its exception.
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewinds again after the stream is closed, so the descriptor is left at the
                    // start for the next parser or the caller.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * The first parser that returns anything but -1 wins, and later ones never run; for example,
     * with results [-1, 6, 3], this returns 6 after two calls.
     */
    private static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = reader.getOrientationAndRewind(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream bufferedIs = is;
        if (!is.markSupported()) {
            bufferedIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream finalBufferedIs = bufferedIs;
        // Lets each parser read ahead and then reset to the start
        finalBufferedIs.mark(5242880);
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalBufferedIs);
                } finally {
                    finalBufferedIs.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN. This path has no reset step between parsers, unlike the
        // stream paths, so every parser receives the same buffer object.
        return byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN : getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeWithRewinder(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the first result other than UNKNOWN; with results [UNKNOWN, JPEG], the second
     * parser's JPEG is returned and later parsers are skipped.
     */
    @NonNull
    private static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = reader.getTypeAndRewind(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
