/*
 * Turns connectivity callbacks for the system default network into a cold Flow of NetworkState
 * values. Each collection of observe() registers its own callback and unregisters it when the
 * collector stops. Each callback method maps one event to one state and sends it from a child
 * coroutine of the flow's producer scope.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class NetworkConnectivityObserver(context: Context) {
    private val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // The request is built but never registered
        NetworkRequest.Builder()
          .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .build()
    }

    fun observe(): Flow<NetworkState> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Send suspends and the callback is not a coroutine, so each event is sent from a
                // new coroutine in the producer scope, and events may arrive out of order.
                launch {
                    send(NetworkState.Available)
                }
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                launch {
                    send(NetworkState.Losing)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                launch {
                    send(NetworkState.Lost)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                launch {
                    send(NetworkState.Unavailable)
                }
            }
        }

        // The default-network variant reports only the network the system currently uses by
        // default, not every Wi-Fi or cellular network.
        connectivityManager.registerDefaultNetworkCallback(networkStatusCallback)

        // AwaitClose suspends until the collector cancels or the channel closes, then unregisters
        // so the callback does not outlive the flow.
        awaitClose {connectivityManager.unregisterNetworkCallback(networkStatusCallback) }
    }
}
