/*
 * Static helper that forwards a view's styled attribute data to
 * ViewPager2.saveAttributeDataForStyleable, passing 0 for both the default style attribute and the
 * default style resource.
 */
package ui.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAttributes {
  public static void saveStyleableAttributes(ViewPager2 pager, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
    pager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
  }
}
