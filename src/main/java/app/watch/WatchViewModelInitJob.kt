package app.watch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import com.jalmeno.mediaclient.presentation.ui.watch.WatchAction
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel

class WatchViewModelInitJob(
    private val viewModel: WatchViewModel
) {
    // Collects the view model's channel as a flow into the state collector
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while the channel is collected; every element is handed to WatchStateCollector.
        viewModel.intentChannel.receiveAsFlow().collect(WatchStateCollector<WatchAction>(viewModel))
    }
}
