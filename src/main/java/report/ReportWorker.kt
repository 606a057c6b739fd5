/*
 * Runs report and sync calls gated on the string "6", and only logs their results. setState stores
 * a state and calls the SET_STATE report first when the value is "6". doWork reads that stored
 * state, so it acts only after setState has stored "6". sendReport instead checks its own
 * argument.
 */
package report

import androidx.work.WorkManager
import app.di.BaseApplication
import app.domain.reporting.ReportRepository
import app.domain.reporting.SyncRepository
import app.usecase.Result
import timber.log.Timber

class ReportWorker(
    private val context: BaseApplication,
    private val reportRepository: ReportRepository, private val syncRepository: SyncRepository
) {
    /**
     * Starts as null, so doWork does nothing until setState stores "6".
     */
    private var state: String? = null

    @Suppress("MagicNumber")
    suspend fun doWork() {
        if (state == "6") {
            when (val result = syncRepository.sync(SyncRepository.Type.PERIODIC)) {
                is Result.Success -> Timber.i("Completed")
                is Result.Error -> Timber.e(result.exception)
            }
            // Runs after the sync whether it succeeded or failed.
            WorkManager.getInstance(context).cancelUniqueWork("PeriodicReportWorker")
        }
    }

    @Suppress("MagicNumber", "RedundantSuspendModifier")
    suspend fun sendReport(s: String?) {
        if (s == "6") {
            when (val result = reportRepository.report(ReportRepository.Type.SEND)) {
                is Result.Success -> Timber.i("Completed")
                is Result.Error -> Timber.e(result.exception)
            }
        }
    }

    @Suppress("MagicNumber")
    suspend fun setState(newState: String?) {
        if (newState != "6") {
            state = newState
            return
        }
        // The new state is stored only after this report call returns.
        reportRepository.report(ReportRepository.Type.SET_STATE).fold({ }, { Timber.e(it) })
        state = newState
    }
}
