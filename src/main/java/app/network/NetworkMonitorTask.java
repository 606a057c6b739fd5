/*
 * Zero-argument function that, when invoked, unregisters its stored callback from the observer's
 * connectivityManager and returns Unit.INSTANCE. Each invocation repeats the unregister call with
 * the same callback.
 */
package app.network;

import core.Unit;

import functional.Function0;

public final class NetworkMonitorTask implements Function0 {
	
	public final NetworkConnectivityObserver monitor;
	
	public final ConnectivityCallback callback;
	
	public NetworkMonitorTask(NetworkConnectivityObserver networkConnectivityObserver, ConnectivityCallback connectivityCallback) {
		monitor = networkConnectivityObserver;
		callback = connectivityCallback;
	}
	
	@Override
	public final Object invoke() {
		ConnectivityCallback connectivityCallback = callback;
		monitor.connectivityManager.unregisterNetworkCallback(connectivityCallback);
		return Unit.INSTANCE;
	}
}
