/*
 * Serves a network's program from the local program store. On a miss it fills the store from the
 * remote schedule and reads once more. The ProgramEntity is built from the stored fields, with its
 * last argument set to null.
 */
package app.repo

import app.media.remote.ScheduleClient
import app.media.sync.ProgramStore
import app.model.Network2 as Network
import app.model.ProgramEntity
import com.jalmeno.mediaclient.data.local.models.Program
import java.util.Date

class ProgramRepository(val programSource: ProgramStore, val scheduleApi: ScheduleClient) {
    suspend fun fetchProgram(network: Network): ProgramEntity? {
        var program = programSource.programDao.getProgram(network.id)
        if (program == null) {
            fetchSchedule(network)
            program = programSource.programDao.getProgram(network.id)
        }
        if (program != null) {

            return ProgramEntity(
                network,
                program.title,
                program.description,
                program.startDate,
                program.endDate,
                program.firstAirTime,
                program.isLive,
                null           )
        }
        else return null
    }

    suspend fun fetchSchedule(network: Network) {
        // A null schedule saves nothing, so the second read in fetchProgram also returns null.
        val schedule = scheduleApi.getSchedule(network) ?: return
        // Keeps the first two programs that have not ended yet.
        programSource.programDao.savePrograms(network.id, schedule.programs
            .map {
                Program(0L, it.id, it.title, it.description, it.live, it.startDate, it.endDate, it.firstAirTime)
            }
            .filter { Date().compareTo(it.endDate) < 0 }
            .take(2))
    }
}
