/*
 * Mutable property reference through which the captions controller reads the fragment's player
 * component when it needs it; get throws while the component is still unassigned.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.live;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PlayerComponentAccessor extends MutablePropertyReference0Impl {

    @Override
    public final Object get() {
        return ((PlayerLiveStreamFragment) this.receiver).getPlayerComponent();
    }

    public PlayerComponentAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

}
