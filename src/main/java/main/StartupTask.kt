package main

import com.jalmeno.mediaclient.presentation.ui.MainActivity

/**
 * Started from MainActivity.onCreate in its lifecycleScope. Nothing in the app says what it does
 * beyond that, so it does nothing.
 */
suspend fun startupTask(activity: MainActivity) {
}
