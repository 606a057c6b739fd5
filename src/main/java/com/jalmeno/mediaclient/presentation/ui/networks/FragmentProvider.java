/*
 * A zero-argument supplier that returns the NetworksFragment it was built with, so
 * StoreOwnerProvider can hand that fragment on as the store owner.
 */
package com.jalmeno.mediaclient.presentation.ui.networks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
  public final NetworksFragment fragment;

  public FragmentProvider(NetworksFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }
}
