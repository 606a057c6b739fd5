/*
 * Fetches a podcast's episodes and keeps only those already published and with nonzero duration.
 * It attaches download paths looked up by episode id, then returns the list sorted with
 * DescendingDateComparator.
 */
package podcast

import app.repo.EpisodeRepository
import app.model.EpisodeEntity
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar

class PodcastDownloadsUseCase(
    private val repository: EpisodeRepository,
    background: CoroutineDispatcher
) : UseCase<List<EpisodeEntity>, PodcastDownloadsUseCase.Params>(
    background
) {
    override suspend fun execute(params: Params?): List<EpisodeEntity> {
        if (params == null) {
            throw IllegalArgumentException("Params must not be null.")
        }
        val episodes = repository.fetchEpisodes(params.podcastId)
                .filter { it.publicationDate.before(Calendar.getInstance().time) && it.duration != 0.0f }

        episodes.forEach {
            // Episodes absent from the map get a null downloadPath, replacing any earlier value on
            // the entity.
            val download = params.downloads[it.id]
            it.downloadPath = download
        }
        return episodes.sortedWith(DescendingDateComparator<EpisodeEntity>())
    }

    data class Params(val podcastId: String, val downloads: Map<String, String>)
}
