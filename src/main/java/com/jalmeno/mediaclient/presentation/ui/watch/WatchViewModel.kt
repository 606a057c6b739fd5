/*
 * Drives the watch screen by publishing a single WatchState that starts as Loading and is replaced
 * by each fetch. Callers observe watchState, where every state first passes through
 * WatchUtils.apply, and they queue actions through send. Those actions land on intentChannel. The
 * class never reads that channel itself; the init job receives the whole view model and runs in
 * viewModelScope. All work runs in viewModelScope and ends when the view model is cleared.
 */
package com.jalmeno.mediaclient.presentation.ui.watch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.media.ChannelCategory
import app.media.MediaSection
import app.media.VideoStatus
import com.jalmeno.mediaclient.presentation.models.VideoModel
import app.media.domain.GetCurrentLiveStreamingUseCase
import app.media.domain.GetUpcomingLiveStreamsUseCase
import app.media.domain.ResolveNetworkIdUseCase
import app.media.domain.SectionFlowSource
import app.media.domain.VideoSectionUseCase
import factories.VideoEventTimerFactory
import app.watch.WatchUtils
import app.watch.WatchViewModelInitJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper

class WatchViewModel internal constructor(
    internal val videoRepository: GetUpcomingLiveStreamsUseCase,
    internal val programRepository: GetCurrentLiveStreamingUseCase,
    private val vodUseCase: SectionFlowSource,
    internal val contentUseCase: ResolveNetworkIdUseCase,
    internal val vodRequestUseCase: VideoSectionUseCase,
    factory: VideoEventTimerFactory
): ViewModel() {

    /**
     * Unlimited capacity means send never suspends on a full buffer, so actions wait here until a
     * reader takes them.
     */
    internal val intentChannel = Channel<WatchAction>(Channel.UNLIMITED)
    @JvmField internal val stateFlow = MutableStateFlow<WatchState>(WatchState.Loading.INSTANCE)
    /**
     * The LiveData only collects stateFlow while it is observed, mapping each state through
     * WatchUtils.apply.
     */
    val watchState = stateFlow.asLiveData().map(WatchUtils()::apply)

    /**
     * Timer for upcoming videos, created once per view model and stopped in onCleared.
     */
    internal val upcomingFactory = factory.create(VideoStatus.UPCOMING)

    init {
        viewModelScope.launch {
            // Runs the init job in this view model's scope, so it is cancelled together with it.
            WatchViewModelInitJob(this@WatchViewModel)(this)
        }
    }

    fun send(intent: WatchAction) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }

    fun fetchVoDUrlById(id: String) {
        viewModelScope.launch {
            // Hidden is set before the request, so the previous state is not shown while the VoD
            // entry loads.
            stateFlow.value = WatchState.Hidden.INSTANCE
            val params = VideoSectionUseCase.FetchParams(
                id,
                ChannelCategory.LATEST_PROGRAMS
            )
            vodRequestUseCase.invoke(params).fold(
                onSuccess = { it ->
                    val videoModel = VideoModelMapper.toVideoModel(it!!)
                    val videoFile = it.videoFile!!
                    stateFlow.value = WatchState.VodPlayer(videoModel, videoFile)
                },
                onError = {
                    stateFlow.value = WatchState.Error(it)
                }

                )
        }
    }

    fun fetchVodContent() {
        viewModelScope.launch {
            // Each section the flow emits replaces the state. An error inside the flow falls back
            // to Idle. An error getting the flow sets Error.
            vodUseCase.invoke(null).fold(
                onSuccess = { flow ->
                    flow
                        .catch { stateFlow.value = WatchState.Idle.INSTANCE }
                        .collect { it ->
                            val uiVideos = VideoModelMapper.toVideoModels(it.items)
                            val uiSection = MediaSection<VideoModel>(
                                it.key,
                                it.type,
                                uiVideos,
                                it.dynamicTitle,
                                it.seriesId,
                                it.seasonId,
                            )

                            stateFlow.value = WatchState.VodContent(uiSection)

                        }
                },
                onError = {
                    stateFlow.value = WatchState.Error(it)
                }
            )
        }
    }


    override fun onCleared() {
        upcomingFactory.stop()
    }

}
