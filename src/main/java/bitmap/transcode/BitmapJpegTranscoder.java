/*
 * Turns a bitmap resource into a byte-array resource by compressing it as JPEG at quality 100 into
 * an in-memory stream.
 */
package bitmap.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;
    {
        format = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    public BitmapJpegTranscoder() {
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final Bitmap result = toTranscode.get();
        result.compress(this.format, this.quality, stream);
        // The bitmap resource is recycled only after compress has written its bytes to the stream;
        // the returned resource holds just the byte copy.
        toTranscode.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
