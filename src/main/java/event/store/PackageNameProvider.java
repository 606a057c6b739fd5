/*
 * Factory that returns the package name of the Context supplied by the provider. The Context is
 * resolved on every get() call, and a null name throws a NullPointerException instead of being
 * returned.
 */
package event.store;

import android.content.Context;

import factory.Factory;
import inject.Provider;

public final class PackageNameProvider implements Factory {

  public final Provider<Context> contextProvider;

  public PackageNameProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Object t = contextProvider.get().getPackageName();
    if (t == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return t;
  }
}
