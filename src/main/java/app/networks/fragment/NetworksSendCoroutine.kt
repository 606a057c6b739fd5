package app.networks.fragment

import com.jalmeno.mediaclient.presentation.ui.networks.NetworksIntent
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksViewModel

// Forwards the intent to the view model's event channel, suspending until it is accepted.
suspend fun NetworksViewModel.send(request: NetworksIntent) {
    eventChannel.send(request)
}
