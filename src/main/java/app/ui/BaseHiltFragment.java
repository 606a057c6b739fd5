/*
 * Hilt-style base fragment that wraps the host context in a component-manager context wrapper and
 * builds its FragmentComponentManager lazily. Both onAttach overloads call inject, which creates
 * the wrapper once, and then look up the component once, guarded by the injected flag. getContext,
 * the layout inflater and the default ViewModel factory all go through this wrapper or the Hilt
 * factories. This keeps views and view models created by the fragment tied to the generated
 * component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean contextAvailable;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseHiltFragment() {
      // Uses Fragment's content-layout constructor, so the default onCreateView inflates this
      // layout resource.
      super(2131558485);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.contextWrapper;
      boolean sameContext;
      // On a first attach the wrapper is still null, so the check passes. A later attach must come
      // from the same activity, or checkState throws.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      inject();
      if (!this.injected) {
         this.injected = true;
         // The cast requires the concrete fragment to be a ListenLiveFragment, otherwise attaching
         // throws ClassCastException.
         FragmentComponentImpl component = (FragmentComponentImpl)this.generatedComponent();
         ListenLiveFragment fragment = (ListenLiveFragment)this;
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         FragmentComponentImpl component = (FragmentComponentImpl)this.generatedComponent();
         ListenLiveFragment fragment = (ListenLiveFragment)this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the wrapped context rather than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets other threads see a fully built manager,
      // and the second check inside the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void inject() {
      // The wrapper is built only once. contextAvailable records the FragmentGetContextFix flag
      // read from the host context at that moment.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and the flag was not set. Otherwise it
      // returns the wrapper, creating it if needed.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.inject();
         return this.contextWrapper;
      }
   }
}
