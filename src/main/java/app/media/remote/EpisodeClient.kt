package app.media.remote

import app.api.PodcastApi

/**
 * Remote source of podcast episodes: the podcast API.
 */
class EpisodeClient(val api: PodcastApi)
