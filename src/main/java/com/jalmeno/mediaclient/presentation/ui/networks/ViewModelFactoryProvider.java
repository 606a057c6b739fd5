/*
 * Supplies the CreationExtras for the fragment-scoped view model by resolving the lazy store owner
 * and asking it for its default extras.
 */
package com.jalmeno.mediaclient.presentation.ui.networks;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  public final Object owner;

  public ViewModelFactoryProvider(Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final CreationExtras invoke() {
    final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
    final HasDefaultViewModelProviderFactory factoryOwner;
    HasDefaultViewModelProviderFactory owner1;

    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }

    owner1 = factoryOwner;
    // An owner without default-factory support, or one that returns null, falls back to
    // CreationExtras.Empty, so the caller always receives a non-null value.
    CreationExtras result = owner1 != null ? owner1.getDefaultViewModelCreationExtras() : null;
    if (result == null) {
      result = CreationExtras.Empty.INSTANCE;
    }

    return result;
  }
}
