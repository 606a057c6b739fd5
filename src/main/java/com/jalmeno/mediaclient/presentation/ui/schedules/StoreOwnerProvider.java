/*
 * Adapts FragmentProvider into a supplier of ViewModelStoreOwner; SchedulesFragment wraps it in a
 * lazy so the owner is resolved on first use.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
  public final FragmentProvider provider;

  public StoreOwnerProvider(FragmentProvider provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) provider.invoke();
  }
}
