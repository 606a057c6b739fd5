/*
 * Read-only property reference that the fragment hands to its captions controller; each get
 * returns the fragment's channel id, computed by the lazy on the first call.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.live;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ChannelIdGetter extends PropertyReference0Impl {

    @Override
    public final Object get() {
        return (String) ((PlayerLiveStreamFragment) this.receiver).channelIdLazy$delegate.getValue();
    }

    public ChannelIdGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

}
