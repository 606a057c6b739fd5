package app.media.intents

import app.media.ChannelCategory
import app.media.domain.VideoSectionPagingSource
import app.model.Network2
import app.usecase.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each ScreenIntent into player commands and ScreenState values on the video view model.
 * Use case failures become ScreenState.Error (ErrorAuthorization for the MVPD check).
 */
internal class ScreenIntentCollector(private val viewModel: NowPlayingVideoViewModel) : FlowCollector<ScreenIntent> {

    override suspend fun emit(value: ScreenIntent) {
        val uiState = viewModel.uiState
        when (value) {
            is ScreenIntent.SelectChannel -> viewModel.selectChannel(value.channel)
            is ScreenIntent.GetAuthorizationCharter ->
                when (val result = viewModel.getAuthorizationCharterUseCase(value.model.id)) {
                    is Result.Success<*> -> viewModel.selectChannel(value.model)
                    is Result.Error -> uiState.value = ScreenState.ErrorAuthorization(result.exception.message)
                }
            is ScreenIntent.LoadChannelsDetails -> {
                viewModel.channels = value.channels
                loadCurrentPrograms()
            }
            is ScreenIntent.RefreshChannels -> loadCurrentPrograms()
            is ScreenIntent.CheckStreamLive ->
                viewModel.isStreamLiveUseCase(value.videoId).fold(
                    { uiState.value = ScreenState.IsStreamLive(it) },
                    { uiState.value = ScreenState.Error(it) })
            is ScreenIntent.DeepLink -> {
                val videoId = value.data ?: return
                // A live event's id, else a program's (it plays as VoD).
                var result = viewModel.getVideoDeepLinkUseCase(VideoSectionPagingSource.Params(videoId, ChannelCategory.LIVE))
                if (result is Result.Error) result = viewModel.getVideoDeepLinkUseCase(VideoSectionPagingSource.Params(videoId, ChannelCategory.LATEST_PROGRAMS))
                result.fold(
                    { uiState.value = ScreenState.DeepLinkData(it) },
                    { uiState.value = ScreenState.Error(it) })
            }
            is ScreenIntent.LoadTv -> {
                viewModel.isTvProgram = true
                uiState.value = ScreenState.PlayerTv(value.data, false)
            }
            is ScreenIntent.LoadMediaVideo -> {
                viewModel.isTvProgram = false
                viewModel.currentVideo = value.media
                uiState.value = ScreenState.PlayerVideo(value.mediaType, value.media)
            }
            is ScreenIntent.LoadVideo -> {
                // The player screens (VoD, live stream) load their video: it plays in the shared player.
                value.video?.uri?.let { viewModel.playerComponent.setPlayerState(viewModel.mediaUrlRepository.resolve(it)) }
                viewModel.currentVideo = value.video
                uiState.value = ScreenState.Video(value.video, viewModel.playerComponent.player)
            }
            // Back (the main screen starts again) shows the playing video in the mini player.
            is ScreenIntent.Back -> {
                val video = viewModel.currentVideo
                if (video != null) {
                    uiState.value = ScreenState.Video(video, viewModel.playerComponent.player)
                }
            }
            // Dismiss (the play/pause of the video mini player and of picture-in-picture) toggles playback.
            is ScreenIntent.Dismiss -> {
                val play = !viewModel.playerComponent.isPlaying()
                viewModel.playerComponent.setPlayWhenReady(play)
                uiState.value = ScreenState.IsPlaying(play)
            }
            is ScreenIntent.ClearChannels -> viewModel.reset()
            // Close (the video mini player's video or summary) opens the full player of that video.
            is ScreenIntent.Close -> uiState.value = ScreenState.PlayerVideo(viewModel.mediaType, viewModel.currentVideo)
            is ScreenIntent.EnterPipMode -> uiState.value = ScreenState.PipMode(value.isInPipMode)
        }
    }

    /** One flow of current programs per loaded channel, for the header of the TV player. */
    private suspend fun loadCurrentPrograms() {
        val programs = ArrayList<Any>()
        for (channel in viewModel.channels) {
            viewModel.getNetworkCurrentProgramUseCase(Network2.Lookup.fromId(channel.id)).fold(
                { programs.add(it) },
                { viewModel.uiState.value = ScreenState.Error(it) })
        }
        viewModel.uiState.value = ScreenState.CurrentPrograms(programs)
    }
}
