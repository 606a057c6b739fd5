package app.media.remote

import app.api.ScheduleApi
import app.model.Network2
import com.jalmeno.mediaclient.data.remote.models.ScheduleDto

/**
 * Remote source of a network's schedule for ProgramRepository; null when the request fails.
 */
class ScheduleClient(private val api: ScheduleApi) {
    suspend fun getSchedule(network: Network2): ScheduleDto? = try {
        api.getNetworkSchedule(network.id) as ScheduleDto?
    } catch (e: Exception) {
        null
    }
}
