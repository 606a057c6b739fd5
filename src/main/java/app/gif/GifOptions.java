package app.gif;

import loading.DecodeFormat;
import app.image.load.Option;

/**
 * Options that configure how gifs are decoded.
 */
public final class GifOptions {
  /**
   * The decode format used for gif frames.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.of(DecodeFormat.DEFAULT,
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

  /**
   * Disables animation for gifs; when set, gif streams are not handled by the stream decoder.
   *
   * <p>Defaults to false.
   */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
