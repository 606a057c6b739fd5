package app.domain.reporting

import app.repo.MediaReportHelper
import app.usecase.Result

/**
 * The radio reports over [MediaReportHelper]: [report] posts report/stream with the tune result
 * ("success" once the stream is ready, "failure" after a player error), [sync] posts report/listen.
 */
class MediaReportRepository(private val helper: MediaReportHelper) : ReportRepository, SyncRepository {

    override suspend fun report(type: ReportRepository.Type): Result<Unit> = try {
        helper.reportStream(if (type == ReportRepository.Type.SET_STATE) "success" else "failure")
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun sync(type: SyncRepository.Type): Result<Unit> = try {
        helper.reportListen(type.name.lowercase())
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
