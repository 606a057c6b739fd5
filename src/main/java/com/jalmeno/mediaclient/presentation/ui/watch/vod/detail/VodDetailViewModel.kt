/*
 * Drives a VOD detail screen. Intents passed to send are queued on an unlimited channel and handed
 * to VodDetailEventCollector, which is given this view model. Each fetch method calls one use case
 * and writes its result to the same state flow. VodDetailEvent is imported under the alias
 * VodDetailState. The flow is also exposed as LiveData, with every value wrapped in a
 * ViewEventWrapper.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.detail.VodDetailEventCollector
import app.media.ChannelCategory
import app.media.domain.SectionListPagingSource
import app.media.domain.SectionPagingSource2
import app.media.domain.VideoSectionUseCase
import app.usecase.Result
import com.jalmeno.mediaclient.presentation.models.VideoModel
import events.ViewEventWrapper
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailEvent as VodDetailState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper
import ui.model.VodHeaderModel

class VodDetailViewModel(
    private val headerUseCase: SectionPagingSource2,
    private val videosUseCase: SectionListPagingSource,
    private val vodUrlUseCase: VideoSectionUseCase
) : ViewModel() {
    
    val eventChannel = Channel<VodDetailIntent>(Channel.UNLIMITED)
    val uiState = MutableStateFlow<VodDetailState>(VodDetailState.Idle)
    /**
     * asLiveData collects the flow only while the LiveData has an active observer, and map wraps
     * each emitted state in a new ViewEventWrapper.
     */
    val state = uiState.asLiveData().map { ViewEventWrapper(it) }
    
    init {
        viewModelScope.launch {
            eventChannel.receiveAsFlow().collect(VodDetailEventCollector<VodDetailIntent>(this@VodDetailViewModel))
        }
    }
    
    /**
     * Launching a coroutine lets callers that don't suspend send intents, and the unlimited
     * channel accepts each one without waiting.
     */
    fun send(action: VodDetailIntent) {
        viewModelScope.launch {
            eventChannel.send(action)
        }
    }
    
    fun fetchHeader(category: ChannelCategory) {
        viewModelScope.launch {
            uiState.value = VodDetailState.Loading
            when (val result = headerUseCase(category)) {
                is Result.Success -> {
                    // Null data still succeeds, giving HeaderLoaded(null); otherwise only the
                    // summary is kept.
                    val header = result.data?.let { VodHeaderModel(it.summary) }
                    uiState.value = VodDetailState.HeaderLoaded(header)
                }
                is Result.Error -> uiState.value = VodDetailState.Error(result.exception)
            }
        }
    }
    
    fun fetchVideos(category: ChannelCategory) {
        // No Loading state is set here, so the previous state stays visible until the result
        // arrives.
        viewModelScope.launch {
            when (val result = videosUseCase(category)) {
                is Result.Success -> {
                    val videos = VideoModelMapper.toVideoModels(result.data)
                    uiState.value = VodDetailState.Videos(videos)
                }
                is Result.Error -> uiState.value = VodDetailState.Error(result.exception)
            }
        }
    }
    
    fun fetchVoDUrl(video: VideoModel) {
        viewModelScope.launch {
            uiState.value = VodDetailState.Loading
            // The success value and its videoFile must be non-null; the !! assertions throw inside
            // the coroutine otherwise.
            vodUrlUseCase(VideoSectionUseCase.FetchParams(video.videoId, video.sectionKey)).fold(
                onSuccess = {
                    uiState.value = VodDetailState.PlayVideo(VideoModelMapper.toVideoModel(it!!), it.videoFile!!)
                },
                onError = {
                  uiState.value = VodDetailState.Error(it)
                })
        }
    }
}
