package app.domain.reporting

import app.usecase.Result

/** The radio report posts (ReportApi report/stream) that ReportWorker sends while network "6" plays. */
interface ReportRepository {
    suspend fun report(type: Type): Result<Unit>

    enum class Type { SEND, SET_STATE }
}
