/*
 * Owns the app-wide dependency component, built lazily on first request, and injects the
 * application into it once before the superclass's onCreate runs.
 */
package app.di;

import com.jalmeno.mediaclient.common.App;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {

  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice, and the cast requires the concrete
    // subclass to be an App.
    if (!injected) {
        injected = true;
        ((AppComponent) componentManager.generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
