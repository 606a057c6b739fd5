package app.player2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import compat.BaseActivity;

import componentmanager.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.b_2;
import dagger.hilt.android.internal.managers.c_2;
import dagger.hilt.android.internal.managers.f_2;

import entrypoint.EntryPoints;

import java.util.Objects;

import scope.ActivityScope;

import viewmodel.ViewModelComponents;
import viewmodel.ViewModelFactory;

public abstract class InjectableActivity
extends BaseActivity
implements GeneratedComponentManager {
    public f_2 componentManager;
    public volatile a_2 activityComponentManager;
    public final Object lock = new Object();
    public boolean injected;

    public InjectableActivity() {
        this.injected = false;
        // Registered at construction so injection runs when the context is ready.
        this.addListener(new ActivityInjectionCallback(this));
    }

    public InjectableActivity(int layoutId) {
        super(layoutId);
        this.injected = false;
        this.addListener(new ActivityInjectionCallback(this));
    }

    /**
     * Double-checked locking: the volatile field and the second null check under the lock yield a
     * single manager across threads.
     */
    public final a_2 getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.activityComponentManager == null) {
                    a_2 componentHolder;
                    this.activityComponentManager = componentHolder = new a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelComponents.ViewModelModule module = ((ViewModelComponents.ViewModelEntryPoint)EntryPoints.get(this, ViewModelComponents.ViewModelEntryPoint.class)).module();
        // The base factory is handed to the wrapping factory and must not be null.
        return new ViewModelFactory(module.handle, Objects.requireNonNull(factory), module.owner);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set up only when the application provides generated components; otherwise
        // componentManager stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            c_2 retainedManager = this.getActivityComponentManager().s;
            BaseActivity baseActivity = retainedManager.p;
            BaseActivity baseActivity2 = retainedManager.q;
            ViewModelProvider viewModelProvider = new ViewModelProvider(baseActivity, new b_2(baseActivity2));
            this.componentManager = viewModelProvider.get(c_2.b_2.class).e;
            f_2 holder = this.componentManager;
            // A held value is kept; only an empty holder is filled from the last non-configuration
            // instance.
            if (holder.a == null) {
                holder.a = (ActivityScope)this.lastNonConfigurationInstance();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        f_2 holder = this.componentManager;
        // Null when onCreate skipped setup; clearing drops the reference held for this activity.
        if (holder != null) {
            holder.a = null;
        }
    }
}
