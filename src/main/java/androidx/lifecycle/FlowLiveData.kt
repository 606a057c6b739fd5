@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> Flow<T>.asLiveData(): LiveData<T> = liveData {
    // Forwards every value of the flow to the LiveData scope
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The labelled receiver targets the LiveData scope rather than this collector's own
            // emit.
            this@liveData.emit(value)
        }
    })
}
