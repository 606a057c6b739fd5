/*
 * Adapts a possibly null VodDetailState into a Resource through the androidx Function interface.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail

import androidx.arch.core.util.Function

import app.media.client.common.util.livedata.wrapper.Resource
import app.media.client.presentation.ui.watch.vod.detail.VodDetailState

class StateWrapper : Function<VodDetailState, Resource<VodDetailState>> {
    /**
     * A null state goes straight to the Resource constructor, unchecked.
     */
    override fun apply(vodDetailState: VodDetailState?): Resource<VodDetailState> = Resource(vodDetailState)
}
