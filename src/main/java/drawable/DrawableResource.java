package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import engine.LoadedResource;
import engine.Preparable;

import gif.GifFrameDrawable;

import util.Checks;

/**
 * A resource wrapping an {@link android.graphics.drawable.Drawable} subclass.
 *
 * @param <T> The type of {@link android.graphics.drawable.Drawable} contained by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements LoadedResource, Preparable {

  public final T drawable;

  /**
   * A null drawable is rejected here, so get() and prepare() never see null.
   */
  public DrawableResource(T d) {
    Checks.checkNotNull(d, "Argument must not be null");
    drawable = d;
  }

  @Override
  public final Object get() {
    final Drawable currentDrawable = drawable;
    // Where there is a constant state, every caller gets its own drawable instance. Without one,
    // all callers share the wrapped drawable.
    final Drawable.ConstantState constantState = currentDrawable.getConstantState();
    // Hand out a new drawable from the constant state where there is one.
    if (constantState == null) {
      return drawable;
    } else {
      return constantState.newDrawable();
    }
  }

  @Override
  public void prepare() {
    Drawable drawable = this.drawable;

    // Only bitmaps and the first GIF frame are prepared for drawing; other drawable types are left
    // alone.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifFrameDrawable) {
      ((GifFrameDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
    }
  }
}
