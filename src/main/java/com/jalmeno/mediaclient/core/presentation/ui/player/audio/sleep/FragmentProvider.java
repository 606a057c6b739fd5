/*
 * Zero-argument function that returns the sleep dialog fragment it was built with, so that
 * fragment becomes the view model owner.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final PlayerSleepDialogFragment fragment;

    public FragmentProvider(PlayerSleepDialogFragment playerSleepDialogFragment) {
        super(0);
        this.fragment = playerSleepDialogFragment;
    }

    @Override // functional.Function0
    public final PlayerSleepDialogFragment invoke() {
        return this.fragment;
    }
}
