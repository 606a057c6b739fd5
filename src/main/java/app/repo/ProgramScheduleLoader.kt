/*
 * Loads a schedule's programs and maps each to a ProgramEntity, fetching its thumbnail bytes
 * inline.
 */
package app.repo

import app.schedule.ScheduleService
import app.media.remote.ThumbnailRepository
import app.model.Network2
import app.model.ProgramEntity

class ProgramScheduleLoader(
  private val scheduleService: ScheduleService,
  private val imageRepository: ThumbnailRepository
) {
  suspend fun loadPrograms(scheduleId: String): List<ProgramEntity> {
    return scheduleService.api.getSchedule(scheduleId).programs.map {
      // Thumbnails are fetched one at a time in program order, so the load time grows with the
      // number of programs.
      ProgramEntity(
        Network2.Lookup.fromId(it.id), it.title, it.description, it.startDate, it.endDate, it.firstAirTime, it.live, imageRepository.fetchThumbnailBytes(it.image)
      )
    }
  }
}
