/*
 * Adapts a seekable input stream to MediaDataSource, serving positional reads by tracking where
 * the stream currently sits and seeking only when a read asks for another offset. The tracked
 * position is -1 whenever it is unknown, after an error or the end of the stream, and that forces
 * a seek on the next read.
 */
package media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    public final MediaReader.SeekableInputStream source;
    public long position;

    public StreamDataSource(MediaReader.SeekableInputStream source) {
        this.source = source;
    }

    @Override
    public int readAt(long pos, byte[] buffer, int offset, int size) throws IOException {
        if (size == 0)
            return 0;

        if (pos < 0)
            return -1;

        try {
            // Example: with position 100 and 50 bytes available, any pos of 150 or more returns
            // -1; with position -1 the bounds check is skipped and the seek always runs.
            if (position != pos) {
                // requested position lies beyond what is left in the stream
                if (position >= 0
                        && pos >= position + this.source.input.available())
                    return -1;

                source.seek(pos);
                position = pos;
            }

            MediaReader.SeekableInputStream stream = this.source;
            if (size > stream.input.available())
                size = stream.input.available();

            int read = this.source.read(buffer, offset, size);
            if (read >= 0) {
                position += read;
                return read;
            }
        } catch (IOException e) {
            position = -1;
            throw e;
        }

        // The end of the stream leaves the position unknown, so the next call always seeks.
        position = -1;
        return -1;
    }

    // size is unknown
    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public void close() {
    }
}
