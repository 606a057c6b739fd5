/*
 * Mutable property reference on a PlayerTvFragment receiver whose get returns its playerComponent
 * through getPlayerComponent, so reading it throws while that field is unset; it is handed to the
 * PiP button controller.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.tv;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PlayerComponentForPip extends MutablePropertyReference0Impl
{

    public PlayerComponentForPip(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }

    @Override
    public final Object get() {
        return ((PlayerTvFragment)this.receiver).getPlayerComponent();
    }
}
