/*
 * Asks a list of image header parsers, in order, about one image and returns the first definite
 * answer. That answer is the orientation read from a stream, or the image type read from a stream
 * or a byte buffer. Between parsers the source is rewound, so each parser starts from the same
 * position. A null source, or no parser with an answer, gives -1 or ImageType.UNKNOWN.
 */
package com.bumptech.glide.load;

import A1.G_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import u1.b_2;

public final class a_2 {
    /**
     * A result of -1 means no parser could tell the orientation, or the stream was null.
     */
    public static int a(List<ImageHeaderParser> list, InputStream inputStream, b_2 pool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // Each parser must start from the mark, so a stream without mark support is replaced
            // by a G_2 built over it and the pool.
            inputStream = new G_2(inputStream, pool);
        }
        // 5242880 bytes is 5 × 1024 × 1024, or 5 MiB; a parser that reads past this limit may make
        // reset fail.
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = -1;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            int result;
            try {
                result = imageHeaderParser.b(inputStream, pool);
            } finally {
                // The reset runs in finally, so the stream is back at the mark for the next parser
                // even when one throws.
                inputStream.reset();
            }
            // -1 from a parser means it has no answer, so the loop moves on to the next parser.
            if (result != -1) {
                orientation = result;
                break;
            }
        }
        return orientation;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, b_2 pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new G_2(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.c(inputStream);
            } finally {
                inputStream.reset();
            }
            // The first type other than UNKNOWN wins; parsers later in the list are never
            // consulted.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return imageType;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.a(byteBuffer);
            } finally {
                // Runs after every parser, even one that throws, before the next parser is given
                // the same buffer.
                M1.a_2.c(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return imageType;
    }
}
