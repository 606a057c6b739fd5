/*
 * Mutable property reference through which the sound button controller reads the fragment's player
 * component when needed; get throws until the component is assigned.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.live;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PlayerComponentAccessorLate extends MutablePropertyReference0Impl {

    @Override
    public final Object get() {
        return ((PlayerLiveStreamFragment) this.receiver).getPlayerComponent();
    }

    public PlayerComponentAccessorLate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

}
