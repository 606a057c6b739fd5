/*
 * Turns animated WebP data into drawable resources for an image loading pipeline, and animated
 * AVIF data too on API 31 and later. ByteBufferDecoder and StreamDecoder share the parsers and
 * array pool of one AnimatedImageDecoder. handles reads the header type, and decode wraps the
 * input in an ImageDecoder.Source and calls decodeAnimated. decode does not check the type itself,
 * so handles alone decides what reaches it. The result is an AnimatedDrawableResource, which
 * reports a size estimate and stops the animation on recycle.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import cache.ArrayBufferPool;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import decoding.DownsampleHeaderListener;
import engine.LoadedResource;
import app.image.load.OptionsMap;
import app.image.load.ResourceDecoder;
import util.BitmapSizes;
import util.ByteBufferUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Decodes animated WebP images, and animated AVIF images on API 31+, into
 * {@link AnimatedImageDrawable}s.
 */
public final class AnimatedImageDecoder  {

  /**
   * Header parsers tried by ImageHeaderParserUtils.getType; the stream path also passes arrayPool
   * to that call.
   */
  public final ArrayList parsers;
  public final ArrayBufferPool arrayPool;

  public AnimatedImageDecoder(ArrayList parsers, ArrayBufferPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static AnimatedDrawableResource decodeAnimated(
      ImageDecoder.Source source,
      final int requestedWidth,
      final int requestedHeight,
      OptionsMap options)
      throws IOException {
    Drawable drawable =
        ImageDecoder.decodeDrawable(
            source, new DownsampleHeaderListener(requestedWidth, requestedHeight, options));
    // decodeDrawable returns a non-animated drawable for data it does not treat as animated, and
    // any such result fails the decode with IOException.
    if (drawable instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated image, failing: " + drawable);
    }
  }

  public static final class AnimatedDrawableResource implements LoadedResource {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public final Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @Override
    public final Object get() {
      return drawable;
    }

    /**
     * Returns an approximation of the memory needed, assuming ARGB_8888 pixels and doubling the
     * size of one frame.
     */
    @Override
    public final int getSize() {
      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      // With 4 bytes per ARGB_8888 pixel, a 100 x 50 image gives 4 * 100 * 50 * 2 = 40,000 bytes;
      // the factor 2 counts a second frame-sized buffer.
      return BitmapSizes.bytesPerPixel(Bitmap.Config.ARGB_8888)
          * intrinsicWidth
          * intrinsicHeight
          * 2;
    }

    /**
     * Stops the animation and clears its callbacks.
     */
    @Override
    public final void recycle() {
      // Stopping first and then clearing callbacks leaves no running animation to notify listeners
      // after release.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

  /** Decodes animated webp/avif images from a {@link ByteBuffer} as {@link AnimatedImageDrawable}. */
  public static final class ByteBufferDecoder implements ResourceDecoder {
    public final AnimatedImageDecoder decoder;

    public ByteBufferDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public final boolean handles(
        Object o, OptionsMap options) throws IOException {
      ByteBuffer source = (ByteBuffer) o;
      ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(decoder.parsers, source);
      // AVIF counts only from API 31 (Build.VERSION_CODES.S), so below that level handles returns
      // false for it.
      return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
          || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
              && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    @Override
    public final LoadedResource decode(
        Object o, int width, int height, OptionsMap options)
        throws IOException {
      ByteBuffer byteBuffer = (ByteBuffer) o;
      // ImageDecoder reads from the buffer's position up to its limit without moving the position.
      ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
      return decodeAnimated(source, width, height, options);
    }
  }

  /** Decodes animated webp/avif images from an {@link InputStream} as {@link AnimatedImageDrawable}. */
  public static final class StreamDecoder implements ResourceDecoder {
    public final AnimatedImageDecoder decoder;

    public StreamDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public final boolean handles(
        Object o, OptionsMap options) throws IOException {
      InputStream source = (InputStream) o;
      // The stream variant of getType also takes the array pool.
      ImageHeaderParser.ImageType type =
          ImageHeaderParserUtils.getType(decoder.parsers, source, decoder.arrayPool);

      return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
          || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
              && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    @Override
    public final LoadedResource decode(
        Object o, int width, int height, OptionsMap options)
        throws IOException {
      // The whole stream is read into a ByteBuffer first, since ImageDecoder has no public source
      // built from an InputStream.
      ImageDecoder.Source animatedSource =
          ImageDecoder.createSource(ByteBufferUtils.fromStream((InputStream) o));

      return decodeAnimated(animatedSource, width, height, options);
    }
  }
}
