/*
 * Resolves a playable live stream for one video and publishes each stage to the view model's state
 * flow. The state goes to Hidden first, and a token lookup key is chosen from remote config. Then
 * the video's entity is fetched with category LIVE. The content use case is asked for the video
 * file only if that fetch succeeds. Both results together form LiveStreamPlayer, and a failure at
 * either step sets Error.
 */
package com.jalmeno.mediaclient.presentation.ui.watch

import com.jalmeno.mediaclient.presentation.models.VideoModel
import config.RemoteConfig
import app.media.domain.ResolveNetworkIdUseCase
import app.media.domain.VideoSectionUseCase
import app.media.ChannelCategory
import mediamodel.VideoModelMapper

/**
 * Encapsulates the coroutine logic for fetching a live stream URL:
 * the vodRequestUseCase + contentUseCase chain.
 */
internal class FetchLiveStreamUrlCoroutine(
  private val viewModel: WatchViewModel,
  private val video: VideoModel,
  private val sourceId: String
) {

  suspend fun fetchLiveStreamUrl() {
    viewModel.stateFlow.value = WatchState.Hidden.INSTANCE

    val networkId = video.networkId
    val videoId = video.videoId

    // Token lookup key from the remote config of this source, else the default key
    val remoteInfoUrls = RemoteConfig.remoteInfoUrls
    val sourceKey = "CSPAN" + networkId
    val sourceConfig = if (remoteInfoUrls.has(sourceKey)) remoteInfoUrls.getJSONObject(sourceKey) else null
    val tokenLookupKey = if (sourceConfig != null && sourceConfig.has("tokenLookupKey")) {
      sourceConfig.getString("tokenLookupKey")
    } else {
      "akamaiToken_v8"
    }

    // If networkId is null, the lookup above uses the key "CSPANnull", and the !! here then throws
    // before any request is made.
    val contentParams = ResolveNetworkIdUseCase.Params(
      networkId = video.networkId!!,
      channelUrl = sourceId,
      videoId = videoId,
      tokenLookupKey = tokenLookupKey
    )

    viewModel.vodRequestUseCase.invoke(VideoSectionUseCase.FetchParams(videoId, ChannelCategory.LIVE))
      .fold(
        onSuccess = { entity ->
          viewModel.contentUseCase(contentParams).fold(
            onSuccess = { videoFile ->
              viewModel.stateFlow.value = WatchState.LiveStreamPlayer(
                VideoModelMapper.toVideoModel(entity!!),
                videoFile
              )
            },
            onError = { error ->
              viewModel.stateFlow.value = WatchState.Error(error)
            }
          )
        },
        onError = { error ->
          viewModel.stateFlow.value = WatchState.Error(error)
        }
      )
  }
}
