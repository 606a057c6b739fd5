package app.media.domain

import app.media.VideoEntity
import app.media.VideoStatus
import app.repo.HomeCarouselRepository
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar

/**
 * Fetches upcoming live streams.
 *
 * Filters by status (SOON/UPCOMING), future start time, and an end time
 * within a 2-day look-ahead window. Sorted with [ScheduleComparator].
 */
internal class GetUpcomingLiveStreamsUseCase(
    val repository: HomeCarouselRepository, background: CoroutineDispatcher
): UseCase<List<VideoEntity>, Void?>(background) {

    override suspend fun execute(params: Void?) = fetchUpcoming()

    suspend fun fetchUpcoming(): List<VideoEntity> {
        val liveCarousel = repository.liveCarousel
        val entities = repository.loadVideos(liveCarousel.key, count = 2)

        // Filter: only SOON/UPCOMING with future start times ending within the 2-day window
        val upcomingEntities = ArrayList<VideoEntity>()

        for (entity in entities) {
            if (entity.status == VideoStatus.SOON || entity.status == VideoStatus.UPCOMING) {
                // Despite its name, this is the current time; the stream must start strictly after
                // now.
                val tomorrow = Calendar.getInstance().time
                if (tomorrow.before(entity.liveBeginTime)) {

                    // Start of today plus 2 days and 1 minute
                    val after = Calendar.getInstance()
                    // Copies the current time, then zeroes the time fields to get local midnight
                    // of today.
                    val startOfDay = Calendar.getInstance()
                    startOfDay.time = after.time
                    startOfDay.set(Calendar.HOUR_OF_DAY, 0)
                    startOfDay.set(Calendar.MINUTE, 0)
                    startOfDay.set(Calendar.SECOND, 0)
                    startOfDay.set(Calendar.MILLISECOND, 0)
                    after.time = startOfDay.time
                    after.add(Calendar.DAY_OF_YEAR, 2)
                    after.add(Calendar.MINUTE, 1)

                    // The end must fall strictly before the cutoff, e.g. called on the 5th at
                    // 15:30, the cutoff is the 7th at 00:01, so an end on the 7th at 00:00 is
                    // kept.
                    if (after.time.after(entity.liveEndTime)) {
                        upcomingEntities.add(entity)
                    }
                }
            }
        }

        return upcomingEntities.sortedWith(ScheduleComparator<VideoEntity>())
    }

}
