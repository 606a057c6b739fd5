/*
 * Keeps a process-wide singleton that binds and unbinds Android services. Every connection it
 * binds, apart from b0_2 instances, is recorded in a concurrent map under itself as both key and
 * value. bind() passes the context's class name into bindInternal(). bindInternal() refuses a
 * target package flagged as stopped, uses the executor-taking bindService overload only on API 29+
 * with a non-null executor, and removes the map entry whenever binding returns false or throws.
 * unbind() unbinds a tracked connection through its stored value and removes its entry; exceptions
 * from unbindService are ignored on every path.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.common.internal.k_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import packages.PackageManagerWrappers;

public final class ConnectionTracker {

	/**
	 * Monitor that guards only the first creation of the singleton.
	 */
	public static final Object lock = new Object();

	/**
	 * Volatile, so the double-checked read in getInstance() sees a fully constructed tracker from
	 * any thread.
	 */
	public static volatile ConnectionTracker instance;


	/**
	 * Each tracked connection maps to itself from putIfAbsent in bindInternal() until unbind() or
	 * a failed bind removes it.
	 */
	public final ConcurrentHashMap connections = new ConcurrentHashMap();

	public static ConnectionTracker getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ConnectionTracker();
				}
			}
		}
		ConnectionTracker connectionTracker = instance;
		k_2.h(connectionTracker);
		return connectionTracker;
	}

	public final boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
		// The executor is always null here, so this path uses the three-argument bindService on
		// every API level.
		return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
	}

	public final void unbind(Context context, ServiceConnection serviceConnection) {
		// Tracked connections are unbound through the connection stored for them.
		if (!(serviceConnection instanceof b0_2)) {
			ConcurrentHashMap concurrentHashMap = this.connections;
			if (concurrentHashMap.containsKey(serviceConnection)) {
				try {
					ServiceConnection trackedConnection = (ServiceConnection) concurrentHashMap.get(serviceConnection);
					try {
						context.unbindService(trackedConnection);
					} catch (IllegalArgumentException e) {
					} catch (IllegalStateException e) {
					} catch (NoSuchElementException e) {
					}
				} finally {
					// In finally, so the entry is removed even when unbindService throws an
					// exception that is not caught above.
					concurrentHashMap.remove(serviceConnection);
				}
				return;
			}
		}
		try {
			context.unbindService(serviceConnection);
		} catch (IllegalArgumentException e) {
		} catch (IllegalStateException e) {
		} catch (NoSuchElementException e) {
		}
	}

	public final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
		ComponentName component = intent.getComponent();
		if (component != null) {
			String packageName = component.getPackageName();
			"com.google.android.gms".equals(packageName);
			// An unknown package is not treated as stopped: NameNotFoundException is swallowed and
			// binding goes ahead.
			try {
				// Do not bind to a package that is in the stopped state.
				if ((PackageManagerWrappers.forContext(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
					return false;
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		// b0_2 connections are bound directly and never enter the connections map.
		if (serviceConnection instanceof b0_2) {
			if (executor == null) {
				executor = null;
			}
			// The executor overload of bindService exists only from API 29.
			if (Build.VERSION.SDK_INT >= 29 && executor != null) {
				return context.bindService(intent, flags, executor, serviceConnection);
			}
			return context.bindService(intent, serviceConnection, flags);
		}
		ConcurrentHashMap concurrentHashMap = this.connections;
		// putIfAbsent keeps the first mapping, so binding the same object twice still leaves a
		// single entry.
		ServiceConnection existingConnection = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
		if (existingConnection != null && serviceConnection != existingConnection) {
			String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()});
		}
		try {
			if (executor == null) {
				executor = null;
			}
			if (Build.VERSION.SDK_INT < 29 || executor == null) {
				boolean bound = context.bindService(intent, serviceConnection, flags);
				if (!bound) {
					// The two-argument remove deletes the entry only while it still maps to this
					// same connection.
					concurrentHashMap.remove(serviceConnection, serviceConnection);
				}
				return bound;
			}
			boolean boundWithExecutor = context.bindService(intent, flags, executor, serviceConnection);
			if (!boundWithExecutor) {
				concurrentHashMap.remove(serviceConnection, serviceConnection);
			}
			return boundWithExecutor;
		} catch (Throwable e) {
			concurrentHashMap.remove(serviceConnection, serviceConnection);
			throw e;
		}
	}
}
