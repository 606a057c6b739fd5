/*
 * A zero-argument supplier that returns the SchedulesFragment it was built with, so
 * StoreOwnerProvider can hand that fragment on as the store owner.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
  public final SchedulesFragment fragment;

  public FragmentProvider(SchedulesFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }
}
