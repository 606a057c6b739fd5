/*
 * Supplies the ViewModelStore of the lazily resolved owner, so SchedulesViewModel is kept in and
 * reused from the fragment's own store.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final Object owner;

  public ViewModelStoreProvider(Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
    final ViewModelStore store = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
    // Throws NullPointerException if the owner returns a null store.
    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
    return store;
  }
}
