package app.di;

import com.jalmeno.mediaclient.common.App;

import dagger.hilt.android.internal.managers.d_2;

public abstract class BaseApplication extends u0.b_2 implements x9.b_2 {

  public boolean injected = false;

  public final d_2 componentManager = new d_2(new Object() {});

  @Override
  public final Object g() {
    return componentManager.g();
  }

  @Override
  public void onCreate() {
    // Injects at most once per instance, and before super.onCreate(). The cast requires this
    // instance to be an App.
    if (!injected) {
        injected = true;
        ((AppComponent) componentManager.g()).injectApp((App) this);
    }
    super.onCreate();
  }
}
