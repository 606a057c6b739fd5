package com.jalmeno.mediaclient.presentation.ui.watch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.ChannelCategory
import app.media.MediaSection
import app.media.VideoStatus
import app.media.domain.GetCurrentLiveStreamingUseCase
import app.media.domain.GetUpcomingLiveStreamsUseCase
import app.media.domain.ResolveNetworkIdUseCase
import app.media.domain.SectionFlowSource
import app.media.domain.VideoSectionUseCase
import app.status.StatusWatcherFactory
import app.watch.WatchStateMapper
import app.watch.WatchViewModelInitJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper

class WatchViewModel(
    private val videoRepository: GetUpcomingLiveStreamsUseCase,
    private val programRepository: GetCurrentLiveStreamingUseCase,
    private val vodUseCase: SectionFlowSource,
    private val contentUseCase: ResolveNetworkIdUseCase,
    private val vodRequestUseCase: VideoSectionUseCase,
    factory: StatusWatcherFactory
): ViewModel() {

    /**
     * An unlimited buffer means send never suspends for capacity, so intents queue rather than
     * being dropped or blocking the launched coroutine.
     */
    private val intentChannel = Channel<WatchAction>(Channel.UNLIMITED)
    /**
     * Starts in Loading until an action or fetch sets another state.
     */
    private val stateFlow = MutableStateFlow<WatchState>(WatchState.Loading)
    private val state = Z9.d_2.c(A.f_2.b(stateFlow), WatchStateMapper())

    /**
     * This watcher is created per view model and stopped in onCleared.
     */
    private val upcomingFactory = factory.create(VideoStatus.UPCOMING)

    init {
        viewModelScope.launch {
            WatchViewModelInitJob(this@WatchViewModel)
        }
    }

    fun send(intent: WatchAction) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }

    fun fetchVoDUrlById(id: String) {
        viewModelScope.launch {
            // The state switches to Hidden before the request starts, so any earlier player or
            // content is not shown while this one loads.
            stateFlow.value = WatchState.Hidden
            val params = VideoSectionUseCase.FetchParams(
                id = id,
                category = ChannelCategory.LATEST_PROGRAMS
            )
            vodRequestUseCase.invoke(params).fold(
                onSuccess = { it ->
                    val videoModel = VideoModelMapper.toVideoModel(it!!)
                    val videoFile = it.videoFile!!
                    stateFlow.value = WatchState.VodPlayer(videoModel, videoFile)
                },
                onFailure = {
                    stateFlow.value = WatchState.Error(it)
                }

                )
        }
    }

    fun fetchVodContent() {
        viewModelScope.launch {
            vodUseCase.invoke(null).fold(
                onSuccess = { flow ->
                    flow
                        .catch { stateFlow.value = WatchState.Idle }
                        .collect { it ->
                            val uiVideos = VideoModelMapper.toVideoModels(it.items)
                            val uiSection = MediaSection(
                                key = it.key,
                                type = it.type,
                                items = uiVideos,
                                dynamicTitle = it.dynamicTitle,
                                seriesId = it.seriesId,
                                seasonId = it.seasonId,
                            )

                            // Each emitted section replaces the previous state, so only the latest
                            // section is held.
                            stateFlow.value = WatchState.VodContent(uiSection)

                        }
                },
                onFailure = {
                    stateFlow.value = WatchState.Error(it)
                }
            )
        }
    }


    override fun onCleared() {
        upcomingFactory.stop()
    }

}
