/*
 * Decodes GIF input streams by reading the whole stream into memory and handing the bytes, wrapped
 * in a ByteBuffer, to a ByteBufferGifDecoder with the same size and options. handles accepts a
 * stream only when animation is not disabled in the options and the header parsers report a GIF;
 * decode then reads the stream to its end.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.image.load.OptionsMap;
import app.image.load.ResourceDecoder;

import pools.ArrayPool;

public final class StreamGifDecoder implements ResourceDecoder {
  public final ArrayList parsers;
  public final ByteBufferGifDecoder gifDecoder;
  public final ArrayPool byteArrayPool;

  public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public final Resource decode(
      final Object source, final int width, final int height,
      final OptionsMap options) {
    // A read failure yields null here, and decode then returns null instead of throwing.
    byte[] data = inputStreamToBytes((InputStream) source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  @Override
  public final boolean handles(
      Object source, OptionsMap options)
      throws IOException {
    InputStream stream = (InputStream) source;
    // The option is checked first, so with animation disabled the parsers never read the stream.
    return !options.getValue(GifOptions.DISABLE_ANIMATION).booleanValue()
        && ImageHeaderParserUtils.getType(
        parsers, stream, byteArrayPool)
        == ImageHeaderParser.ImageType.GIF;
  }

  private static byte[] inputStreamToBytes(InputStream is) {
    // Reads in 16 KiB chunks into an output buffer that starts at that size and grows as needed;
    // an empty stream gives an empty array.
    final int bufferSize = 16384;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
    try {
      int nRead;
      byte[] data = new byte[bufferSize];
      while ((nRead = is.read(data)) != -1) {
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      Log.isLoggable("StreamGifDecoder", Log.WARN);
      return null;
    }
    return buffer.toByteArray();
  }
}
