/*
 * Maps podcasts read from the source's cache into PodcastEntity values; getPodcastOrder runs once,
 * at construction, and its result is kept in cachedClient.
 */
package app.repo

import app.media.remote.PodcastOrderSource
import app.model.PodcastEntity

class PodcastRepository(val podcastApi: PodcastOrderSource)
{
    val cachedClient: Any? = podcastApi.getPodcastOrder()

    suspend fun fetchPodcasts(): List<PodcastEntity> =
        podcastApi.cache.getPodcasts().map {
            PodcastEntity(it.id, it.title, it.subtitle, it.summary, it.imageUrl, it.url)
        }
}
