/*
 * Builds the app's two worker types with their constructor arguments whenever WorkManager asks for
 * a worker by class name. The two providers are stored and read only when a SleepWorker is
 * requested, so each such worker gets whatever the providers return at that moment.
 */
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.player.options.PlaybackSettings;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.SleepWorker;
import com.jalmeno.mediaclient.data.local.download.DownloadWorker;

import javax.inject.Provider;

import media.session.MediaBrowserConnection;

/**
 * Creates the app's workers with their dependencies (Hilt's HiltWorkerFactory role). A class name
 * it does not know returns null, so WorkManager falls back to its default reflection factory.
 */
public final class AppWorkerFactory extends WorkerFactory {
    /**
     * Read only when building SleepWorker.
     */
    public final Provider<MediaBrowserConnection> mediaServiceConnection;
    public final Provider<PlaybackSettings> playerFeatures;

    public AppWorkerFactory(Provider<MediaBrowserConnection> mediaServiceConnection, Provider<PlaybackSettings> playerFeatures) {
        this.mediaServiceConnection = mediaServiceConnection;
        this.playerFeatures = playerFeatures;
    }

    /**
     * Compares the requested name with each worker's fully qualified class name, so a renamed or
     * moved worker class stops matching by itself.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(SleepWorker.class.getName())) {
            // get() is called here, per worker, rather than in the constructor, so the connection
            // and settings are resolved at the time of creation.
            return new SleepWorker(appContext, workerParameters, mediaServiceConnection.get(), playerFeatures.get());
        }
        if (workerClassName.equals(DownloadWorker.class.getName())) {
            // DownloadWorker needs nothing beyond the context and parameters.
            return new DownloadWorker(appContext, workerParameters);
        }
        return null;
    }
}
