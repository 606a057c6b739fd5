/*
 * Watches a fragment's view-lifecycle-owner LiveData and, once the view is gone, runs the clear
 * action and unregisters itself. It uses the observer reference stored on the
 * FragmentViewBindingProperty, which is the same instance that property registered with
 * observeForever.
 */
package app.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BindingLifecycleObserver implements Observer {
   public final BindingClearAction clearAction;
   public final Fragment fragment;
   public final FragmentViewBindingProperty bindingHolder;

   public BindingLifecycleObserver(BindingClearAction clearAction, Fragment fragment, FragmentViewBindingProperty bindingHolder) {
      this.clearAction = clearAction;
      this.fragment = fragment;
      this.bindingHolder = bindingHolder;
   }

   @Override
   public final void onChanged(Object value) {
      LifecycleOwner owner = (LifecycleOwner)value;
      Fragment fragment = this.fragment;
      BindingClearAction clearAction = this.clearAction;
      FragmentViewBindingProperty bindingHolder = this.bindingHolder;
      Intrinsics.checkNotNullParameter(fragment, "$this_observeOnDestroyView");
      // Fragment's view-lifecycle-owner LiveData emits null when the fragment's view is destroyed,
      // so only that value clears the binding.
      if (owner == null) {
         clearAction.invoke();
         LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
         BindingLifecycleObserver observer = bindingHolder.observer;
         if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
         }
         // Observers added with observeForever are never removed automatically, so this explicit
         // removal keeps each property registration from accumulating.
         viewLifecycleOwnerLiveData.removeObserver(observer);
      }

   }
}
