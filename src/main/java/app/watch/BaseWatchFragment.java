/*
 * Adds dependency injection to WatchFragment through a lazily created FragmentComponentManager.
 * Both onAttach overloads wrap the host context once in componentContext and then inject the
 * fragment, with injected making sure this happens once per instance. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through the fragment factory from DefaultViewModelFactories. The Activity overload of onAttach
 * also requires a reattach to go to the same activity as before.
 */
package app.watch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseWatchFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created once by ensureContextWrapper and reused for every later getContext and attach.
   */
  public ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled when the wrapper was made; when true, getContext
   * keeps returning the wrapper after the base context is gone.
   */
  public boolean hasInjectedContext;

  /**
   * Whether the Fragment has been injected already.
   */
  public boolean injected = false;

  public BaseWatchFragment() {}

  public BaseWatchFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;

    // Checked before ensureContextWrapper, so attaching to a different activity fails while the
    // old wrapper is still set.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The cast means only WatchFragment instances can be attached; any other subclass throws
    // ClassCastException here.
    if (!injected) {
      injected = true;
      ((WatchFragmentInjector) generatedComponent()).injectWatchFragment((WatchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater get a context wrapped by FragmentComponentManager
    // instead of the host's.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Reads the context from Fragment itself, because the overridden getContext calls back into
      // this method.
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach unless the flag was set, there is no context to return.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WatchFragmentInjector) generatedComponent()).injectWatchFragment((WatchFragment) this);
    }
  }

  /**
   * volatile so the unlocked first check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  // The component manager is created lazily, once, under componentLock.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      Object localObject = this.componentLock;
      synchronized (localObject) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Initialized with the instance, so the lock exists before any method can use it.
   */
  public final Object componentLock = new Object();
}
