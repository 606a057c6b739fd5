/*
 * Runs a runner's block only while this LiveData has observers. Becoming active cancels any
 * pending stop and starts the block if it is not already running. Becoming inactive schedules a
 * delayed stop that cancels the block only if no observer came back.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CoroutineLiveData<T>: androidx.lifecycle.LiveData<T>() {

    /**
     * When null, both lifecycle callbacks do nothing beyond the base class.
     */
    var m: BlockRunner<T>? = null

    override fun onActive() {
        super.onActive()

        m?.let { runner ->
            runner.cancellationJob?.cancel()
            runner.cancellationJob = null

            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch {
                    runner.block(LiveDataScopeImpl(runner.liveData, coroutineContext))
                    runner.onDone()
                }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()

        m?.let { runner ->
            if (runner.cancellationJob != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }

            runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate) {
                delay(runner.timeoutInMs)
                // Checked again after the delay because an observer may have returned in the
                // meantime.
                if (!runner.liveData.hasActiveObservers()) {
                    runner.runningJob?.cancel()
                    runner.runningJob = null
                }
            }
        }
    }

    suspend fun m() {
    }

}
