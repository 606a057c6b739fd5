package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import functional.Function0;

import O9.LambdaBase;

/**
 * Supplies the sleep dialog itself as the view-model owner. This scopes the view model to this
 * fragment, not its activity.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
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
