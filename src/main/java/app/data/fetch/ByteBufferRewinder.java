/*
 * Lets a ByteBuffer be read again from the start. The nested factory declares ByteBuffer as its
 * data class and wraps each buffer it receives in a new rewinder. rewindAndGet moves that buffer's
 * position back to zero and returns the same buffer object. Cleanup does nothing.
 */
package app.data.fetch;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public final void cleanup() {
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public final Object rewindAndGet() {
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        public final DataRewinder build(Object obj) {
            // The cast throws ClassCastException for an object that is not a ByteBuffer.
            return new ByteBufferRewinder((ByteBuffer) obj);
        }
    }
}
