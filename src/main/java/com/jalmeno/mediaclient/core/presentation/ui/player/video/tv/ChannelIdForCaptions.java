/*
 * Property reference on a PlayerTvFragment receiver whose get returns that fragment's lazily
 * computed current channel id, cast to String, for use by the captions controller.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.tv;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ChannelIdForCaptions extends PropertyReference0Impl
{

    public ChannelIdForCaptions(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }

    @Override
    public final Object get() {
        return (String) ((PlayerTvFragment)this.receiver).currentChannelIdLazy.getValue();
    }
}
