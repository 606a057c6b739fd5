package app.watch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.W_2;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

import componentmanager.GeneratedComponentManager;

import contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * Wraps the fragment's context for injection and injects WatchFragment at most once, whichever
 * attach path runs first.
 */
public abstract class BaseWatchFragment extends Fragment implements GeneratedComponentManager {
  public ViewComponentManager$FragmentContextWrapper componentContext;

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
  public final void K(Activity activity) {
    this.T = true;

    ViewComponentManager$FragmentContextWrapper wrapper = componentContext;

    // A second attach must use the same activity the existing wrapper was built for; otherwise it
    // fails with this message.
    com.google.android.gms.internal.measurement.B_2.a(wrapper == null
            || dagger.hilt.android.internal.managers.e_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The injected flag is shared with L, so the two attach paths never inject twice.
    if (!injected) {
      injected = true;
      ((WatchFragmentInjector) generatedComponent()).injectWatchFragment((WatchFragment) this);
    }
  }

  @Override
  public final LayoutInflater R(Bundle bundle) {
    LayoutInflater inflater = super.R(bundle);
    // Views inflated for this fragment get a context wrapped around the fragment.
    return inflater.cloneInContext(
        new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  /**
   * The wrapper is built only once. The first base context is kept, and the fix flag is read at
   * the same time.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      Context context = super.w();
      componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
      hasInjectedContext = FragmentContextFix.isFixDisabled(super.w());
    }
  }

  @Override
  public final Context w() {
    // Returns null only when there is no base context and hasInjectedContext is false. Otherwise
    // it returns the wrapper, building it if needed.
    if (super.w() == null && !hasInjectedContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final W_2.b_2 i() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.i());
  }

  @Override
  public void L(Context context) {
    super.L(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WatchFragmentInjector) generatedComponent()).injectWatchFragment((WatchFragment) this);
    }
  }

  public volatile dagger.hilt.android.internal.managers.e_2 componentManager;

  // The component manager is created lazily, once, under componentLock.
  @Override
  public final Object generatedComponent() {
    // Double-checked creation. The field is volatile, so the manager built under the lock is seen
    // fully built by other threads.
    if (componentManager == null) {
      Object localObject = this.componentLock;
      synchronized (localObject) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.e_2(this);
        }
      }
    }
    return componentManager.g();
  }

  public final Object componentLock = new Object();
}
