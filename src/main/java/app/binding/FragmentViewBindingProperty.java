/*
 * Acts as a property delegate that creates a fragment's view binding on first read and caches it.
 * The first getValue builds the binding from requireView, then registers a
 * BindingLifecycleObserver forever on the view-lifecycle-owner LiveData. When that LiveData emits
 * null, the observer's clear action nulls binding and the observer unregisters itself. The next
 * read after a new view is created therefore builds a fresh binding and a fresh observer.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingProperty<T extends ViewBinding> {
   /**
    * Null before the first read and again after the view is destroyed.
    */
   public T binding;
   public BindingLifecycleObserver observer;
   public final Fragment fragment;
   public final Function1<View, T> viewBindingFactory;

   public FragmentViewBindingProperty(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
      this.fragment = fragment;
      this.viewBindingFactory = (Function1)viewBindingFactory;
   }

   public final T getValue(Fragment thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      T cached = this.binding;
      if (cached != null) {
         return cached;
      } else {
         Fragment fragment = this.fragment;
         LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
         // Every lifecycle state except DESTROYED is at least INITIALIZED, so only a destroyed
         // view lifecycle is rejected. getViewLifecycleOwner itself throws when no view exists.
         if (!viewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalArgumentException("Should not attempt to get bindings when Fragment views are destroyed.");
         } else {
            View view = thisRef.requireView();
            T created = this.viewBindingFactory.invoke(view);
            this.binding = created;
            // Kind 0 selects the branch that nulls this property's binding field.
            BindingClearAction clearAction = new BindingClearAction(this, 0);
            this.observer = new BindingLifecycleObserver(clearAction, fragment, this);
            // The observer field is assigned before registration, so the observer can find itself
            // for removal when it fires.
            fragment.getViewLifecycleOwnerLiveData().observeForever(this.observer);
            return created;
         }
      }
   }
}
