/*
 * Static helpers for text cleanup, power-of-two sizing, input-source checks and hash mixing, plus
 * a Function that wraps a WatchState in a ViewEventWrapper.
 */
package app.watch;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchState;

import events.ViewEventWrapper;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;

public final class WatchUtils implements Function {
  /**
   * HTML is rendered to text, line breaks removed and the ends trimmed, so "a<br>b" becomes "ab".
   */
  public static String cleanText(String str) {
    return StringsKt.trim(StringsKt.replace(HtmlCompat.fromHtml(str, 0).toString(), "\n", "", false)).toString();
  }

  /**
   * Inputs below 2 count as 2, and others round up: 5 gives 8 and 8 stays 8; a doubling that would
   * overflow past 2^30 is capped at 1073741824.
   */
  public static int nextPowerOfTwo(int number) {
    int power = Math.max(number, 2);
    int highestBit = Integer.highestOneBit(power);
    if (power > (int) (1.0 * highestBit)) {
      int doubled = highestBit << 1;
      if (doubled > 0) {
        return doubled;
      }
      return 1073741824;
    }
    return highestBit;
  }

  public static boolean hasSource(MotionEvent motionEvent, int source) {
    // True only when every bit of source is set in the event's source mask.
    return (motionEvent.getSource() & source) == source;
  }

  public static int mixHash(int hash) {
    // Multiplies, rotates left by 15 and multiplies again, keeping the low 32 bits; hashOf mixes 0
    // for null.
    return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
  }

  public static int hashOf(Object value) {
    return mixHash(value == null ? 0 : value.hashCode());
  }

  @Override
  public Object apply(Object obj) {
    WatchState state = (WatchState) obj;
    return new ViewEventWrapper<>(state);
  }
}
