/*
 * Inflates the watch header row and binds its two required text views into a
 * RowWatchHeaderBinding, offered as a Function3 of inflater, parent and attach flag through the
 * shared INSTANCE. If either child view is missing it throws NullPointerException naming the
 * resource of the missing id.
 */
package app.watch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import databinding.RowWatchHeaderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class WatchHeaderBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final WatchHeaderBindingInflater INSTANCE = new WatchHeaderBindingInflater(3, RowWatchHeaderBinding.class, "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowWatchHeaderBinding;",
      0);

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    LayoutInflater inflater = (LayoutInflater) p0;
    ViewGroup parent = (ViewGroup) p1;
    boolean attachToParent = (Boolean) p2;
    // Inflated without attaching and added to the parent only when the flag is true, so the
    // returned view is the row root either way.
    View view = inflater.inflate(2131558680, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Tracks which child id is being looked up, for the error message.
    int missingId = 2131363046;
    MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363046);
    if (firstText != null) {
      // Updated before the second lookup, so the error names whichever id failed first.
      missingId = 2131363047;
      MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363047);
      if (secondText != null) {
        return new RowWatchHeaderBinding((ConstraintLayout) view, firstText, secondText);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public WatchHeaderBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
