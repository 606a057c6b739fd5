package drawable;

import android.text.PrecomputedText;

/**
 * Calls build on a {@link android.text.PrecomputedText.Params.Builder}, discarding the result.
 */
public final class TextParamsBuilder {

  /**
   * The built Params is dropped; callers get nothing back.
   */
  public static void build(PrecomputedText.Params.Builder b) {
    b.build();
  }
}
