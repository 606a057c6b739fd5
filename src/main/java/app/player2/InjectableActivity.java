/*
 * Base activity that wires dependency injection through Hilt's component managers. Both
 * constructors register an ActivityInjectionCallback, so injection runs once when a context is
 * first available. The component manager is built lazily with double-checked locking on lock.
 * onCreate fetches the saved-state holder when the application is itself a component manager, and
 * onDestroy clears it.
 */
package app.player2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity
extends AppCompatActivity
implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentManager;
    /**
     * volatile so the unlocked first check in getActivityComponentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Read and set by ActivityInjectionCallback; once true it stays true for this instance.
     */
    public boolean injected;

    public InjectableActivity() {
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    public InjectableActivity(int layoutId) {
        super(layoutId);
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                // Checked again under the lock, since another thread may have built the manager
                // after the first check.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, so view models come from the
        // Hilt-aware factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentManager = this.getActivityComponentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder holder = this.componentManager;
            // A held value is kept; only an empty holder is filled with the default creation
            // extras.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManager;
        // Null when the application was not a component manager, since onCreate then never fetches
        // the holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
