package drawable;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import compat.DrawableResolver;
import content.ContextHelper;
import res.ResourceLoader;
import theme.ThemeContextWrapper;

/** Loads drawables through a theme-aware lookup, falling back to the context's resources. */
public final class DrawableLoader {

  /** Flag to determine whether the theme-aware loading method for {@link Drawable} should be used. */
  public static volatile boolean compatEnabled = true;

  /**
   * s is only used for its package name; resolved is the context drawables are loaded from.
   */
  public static Drawable loadDrawable(
      Context s, Context resolved, int resId, Resources.Theme theme) {
    try {
      // compatEnabled is static and volatile. After one NoClassDefFoundError, every later call in
      // the process skips the theme-aware lookup.
      if (compatEnabled) {
        return loadThemedDrawable(resolved, resId, theme);
      }
    } catch (NoClassDefFoundError e) {
      // A class needed by the theme-aware lookup is missing, disabling the use of it.
      compatEnabled = false;
    } catch (IllegalStateException e) {
      // The error is rethrown when both contexts share a package. Only a drawable from another
      // app's context falls back to the platform resolver.
      if (s.getPackageName().equals(resolved.getPackageName())) {
        throw e;
      }

      // The Resource came from a different app, fallback to Platform resolver.
      return ContextHelper.Drawables.getDrawable(resolved, resId);
    } catch (Resources.NotFoundException e) {
      // Fall through to the resources-based lookup.
    }

    // Load from the context's resources with the given theme, or the context's own theme.
    final Resources.Theme t = theme == null ? resolved.getTheme() : theme;
    Resources resources = resolved.getResources();
    ThreadLocal<TypedValue> typedValues = ResourceLoader.TYPED_VALUE;
    return ResourceLoader.Drawables.getDrawable(resources, resId, t);
  }

  public static Drawable loadThemedDrawable(Context resolved, int resId, Resources.Theme theme) {
    // With a theme, the lookup runs in a wrapper carrying that theme and its resources'
    // configuration. A null theme uses resolved as it is.
    if (theme != null) {
      ThemeContextWrapper androidContext = new ThemeContextWrapper(resolved);
      androidContext.theme = theme;
      Configuration configuration = theme.getResources().getConfiguration();
      androidContext.applyOverrideConfiguration(configuration);
      resolved = androidContext;
    }

    return DrawableResolver.getDrawable(resolved, resId);
  }
}
