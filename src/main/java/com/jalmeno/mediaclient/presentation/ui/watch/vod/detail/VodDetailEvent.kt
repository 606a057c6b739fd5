package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail

import com.jalmeno.mediaclient.presentation.models.VideoModel
import ui.model.VodHeaderModel

/**
 * States of the VOD detail screen, set by VodDetailViewModel (which names it VodDetailState) and
 * drawn by app.detail.DetailEventHandler.
 */
sealed class VodDetailEvent {
    object Idle : VodDetailEvent()

    object Loading : VodDetailEvent()

    /** The section's "about" header (Remote Config about_vod_sections); null when it has none. */
    data class HeaderLoaded(@JvmField val header: VodHeaderModel?) : VodDetailEvent()

    data class Videos(@JvmField val videos: ArrayList<VideoModel>) : VodDetailEvent()

    /** The video to play and its file URL. */
    data class PlayVideo(@JvmField val video: VideoModel, @JvmField val url: String) : VodDetailEvent()

    data class Error(@JvmField val exception: Exception) : VodDetailEvent()
}
