package drawable;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Creates a {@link android.text.PrecomputedText.Params.Builder} for the given paint.
 */
public final class TextParamsBuilderFactory {

  /**
   * Every call returns a new builder bound to the given paint.
   */
  public static PrecomputedText.Params.Builder createBuilder(TextPaint p) {
    return (new PrecomputedText.Params.Builder(p));
  }
}
