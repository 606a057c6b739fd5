package drawable;

import android.graphics.drawable.Drawable;

import engine.LoadedResource;
import app.image.load.OptionsMap;
import app.image.load.ResourceDecoder;

/**
 * A {@link ResourceDecoder} that wraps the given Drawable in a {@link GenericDrawableResource}
 * if the drawable is not null.
 */
public final class DrawableDecoder implements ResourceDecoder {

  @Override
  public final boolean handles(
      Object o, OptionsMap options) {
    // Accepts every input; a value that is not a Drawable throws ClassCastException in decode.
    return true;
  }

  @Override
  public final LoadedResource decode(
      Object o, int width, int height, OptionsMap options) {
    Drawable result = (Drawable) o;
    // A null input yields a null resource rather than an exception.
    return result != null ? new GenericDrawableResource(result) : null;
  }
}
