package app.events

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastAction
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands each queued podcast player action, in order, to [EventCollector] (kind 0), which launches
 * the matching download coroutine in the view model's scope.
 */
suspend fun Channel<PlayerPodcastAction>.handleEvents(viewModel: PlayerPodcastViewModel) =
    receiveAsFlow().collect(EventCollector(viewModel, 0))
