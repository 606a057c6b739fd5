package drawable;

import android.graphics.drawable.Drawable;

/**
 * A resource wrapping any {@link android.graphics.drawable.Drawable}. The size is estimated as
 * width * height * 4.
 */
public final class GenericDrawableResource extends DrawableResource<Drawable>  {

  public GenericDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public final Class<Drawable> getResourceClass() {
    // Reports the runtime class of the wrapped drawable, not Drawable.class.
    return (Class<Drawable>) drawable.getClass();
  }

  /**
   * Intrinsic sizes are -1 when absent: 4*-1*-1 = 4, while 4*-1*10 = -40 is clamped to 1.
   */
  @Override
  public final int getSize() {
    // Estimated from the intrinsic size, at least 1.
    return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
  }

  @Override
  public final void recycle() {
    // Nothing to release.
  }
}
