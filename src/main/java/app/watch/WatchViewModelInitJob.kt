package app.watch

import Z9.D_2
import ca.c_2
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel

class WatchViewModelInitJob(
    private val viewModel: WatchViewModel
) {
    // Collects the view model's channel as a flow into the state collector
    suspend operator fun invoke(scope: D_2) {
        // Suspends while the channel is collected; every element is handed to WatchStateCollector.
        c_2(viewModel.intentChannel).b(WatchStateCollector(viewModel))
    }
}
