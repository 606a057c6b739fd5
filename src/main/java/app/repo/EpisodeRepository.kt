/*
 * Fetches the episodes for a path from the remote API and copies each one into an EpisodeEntity,
 * converting its duration to Float.
 */
package app.repo

import app.media.remote.EpisodeClient
import app.model.EpisodeEntity

class EpisodeRepository(val episodeApi: EpisodeClient) {
    suspend fun fetchEpisodes(path: String): List<EpisodeEntity>
        = episodeApi.api.getPodcastEpisodes(path).map {
            EpisodeEntity(
                it.id,
                it.title,
                it.subtitle,
                it.summary,
                it.duration.toFloat(),
                it.imageUrl,
                it.audioUrl,
                it.downloadUrl,
                it.publicationDate
            )
        }
}
