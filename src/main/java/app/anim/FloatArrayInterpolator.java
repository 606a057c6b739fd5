/*
 * Maps an animation fraction to a value by linear interpolation between evenly spaced samples in
 * values, while inputs at or past either end return exactly 0 or 1.
 */
package app.anim;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public FloatArrayInterpolator(float[] values) {
      this.values = values;
      step = 1f / (values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1f) {
         return 1f;
      } else if (input <= 0f) {
         return 0f;
      } else {
         // Finds the sample segment holding input. For example, with 5 values step is 0.25, so
         // input 0.6 gives position 2 and a blend 0.4 of the way from values[2] to values[3].
         int position = Math.min((int)(input * (values.length - 1)), values.length - 2);
         float f1 = values[position];
         float f2 = values[position + 1];
         float quantized = position * step;
         return f1 + (f2 - f1) * ((input - quantized) / step);
      }
   }
}
