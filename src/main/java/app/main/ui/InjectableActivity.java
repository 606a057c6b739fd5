package app.main.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * Base activity that exposes a generated component and registers HiltInjectCallback in its
 * constructor.
 */
public abstract class InjectableActivity extends h.d_2 implements GeneratedComponentManager {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public InjectableActivity() {
        w(new HiltInjectCallback(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking on a volatile field, so concurrent first calls still create a
        // single ActivityComponentManager.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory i() {
        // Wraps the default factory so that Hilt view models are injected while the rest fall back
        // to it. requireNonNull fails at once if the default is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.i();
        DefaultViewModelFactories.InternalFactoryFactory factoryParams = ((DefaultViewModelFactories.ActivityEntryPoint) Z9.H_2.a(this, DefaultViewModelFactories.ActivityEntryPoint.class)).getHiltInternalFactoryFactory();
        return new HiltViewModelFactory(factoryParams.keySet, Objects.requireNonNull(defaultViewModelProviderFactory), factoryParams.viewModelComponentBuilder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application provides a generated component. Otherwise
        // componentManager stays null and onDestroy skips its cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentManager retainedComponentManager = getActivityComponentManager().activityRetainedComponentManager;
            h.d_2 owner = retainedComponentManager.p;
            h.d_2 context = retainedComponentManager.q;
            SavedStateHandleHolder componentHolder = new ViewModelProvider(owner, new dagger.hilt.android.internal.managers.b_2(context))
                    .get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            this.componentManager = componentHolder;
            // Extras are set only if the retained holder has none, so a recreated activity reuses
            // them until onDestroy clears them.
            if (componentHolder.extras == null) {
                componentHolder.extras = (CreationExtras) j();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.componentManager;
        if (componentHolder != null) {
            // Drops the extras so the retained holder does not keep this activity's extras past
            // its destruction.
            componentHolder.extras = null;
        }
    }
}
