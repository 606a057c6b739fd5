/*
 * Base activity that adds Hilt component handling to AppCompatActivity. It lazily creates one
 * ActivityComponentManager, exposes that manager's generated component for HiltInjectCallback to
 * inject from, wraps the default view model factory with Hilt's activity factory, and keeps a
 * SavedStateHandleHolder from onCreate until onDestroy clears it.
 */
package app.main.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking below never lets another thread see a partly
     * built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Dedicated monitor for creating the manager, kept separate from the activity instance itself.
     */
    public final Object lock = new Object();
    public SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate for view models it does
        // not itself create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a component manager; otherwise
        // componentManager stays null and onDestroy skips clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.componentManager = componentHolder;
            // Creation extras are set only when the holder reports itself invalid.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.componentManager;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
