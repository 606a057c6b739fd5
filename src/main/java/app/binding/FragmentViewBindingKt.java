/*
 * Builds a FragmentViewBindingProperty from a fragment and a factory that turns the fragment's
 * root view into a binding. The property creates that binding on first read and drops it when the
 * view is destroyed.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingKt {
   public static final <T extends ViewBinding> FragmentViewBindingProperty<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
      return new FragmentViewBindingProperty<T>(fragment, viewBindingFactory);
   }
}
