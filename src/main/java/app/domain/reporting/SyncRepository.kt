package app.domain.reporting

import app.usecase.Result

/** The listen report (ReportApi report/listen) that ReportWorker sends when network "6" stops. */
interface SyncRepository {
    suspend fun sync(type: Type): Result<Unit>

    enum class Type { PERIODIC }
}
