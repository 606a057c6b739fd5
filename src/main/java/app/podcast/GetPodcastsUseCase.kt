package app.podcast

import app.model.PodcastEntity
import app.repo.PodcastRepository
import app.usecase.UseCase
import com.jalmeno.mediaclient.presentation.models.PodcastModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The podcast list (GET podcasts), ordered by the positions in Remote Config "sorted_podcasts";
 * podcasts without a position go last.
 */
class GetPodcastsUseCase(
    val repository: PodcastRepository,
    background: CoroutineDispatcher
) : UseCase<ArrayList<PodcastModel>, Void>(background) {

    /** Podcast id -> position, read once from Remote Config. */
    val podcastOrder: Lazy<Map<String, Int>> = lazy { repository.podcastApi.getPodcastOrder() }

    override suspend fun execute(input: Void?): ArrayList<PodcastModel> =
        repository.fetchPodcasts()
            .sortedWith(PodcastOrderComparator<PodcastEntity>(this))
            .mapTo(ArrayList()) { PodcastModel(it.id, it.title, it.subtitle, it.summary, it.imageUrl, it.url) }
}
