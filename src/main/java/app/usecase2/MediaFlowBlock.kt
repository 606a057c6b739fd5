package app.usecase2

import app.model.Network2
import app.model.ProgramEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The current program of [network]: read (the schedule is fetched on a miss) and emitted, then
 * read again every [MediaFlowUseCase.TIMEOUT_MS]. A network with no current program emits nothing
 * until it has one.
 */
class MediaFlowBlock(
    private val network: Network2,
    private val useCase: MediaFlowUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Flow<ProgramEntity> {

    override suspend fun collect(collector: FlowCollector<ProgramEntity>) {
        while (true) {
            useCase.repository.fetchProgram(network)?.let { collector.emit(it) }
            delay(MediaFlowUseCase.TIMEOUT_MS)
        }
    }
}
