package setup;

import android.util.Log;

import timber.log.Timber;

/**
 * The app's Timber tree: every log call goes to Logcat under its tag (or "App" without one).
 */
public final class AppLogTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : "App", t != null ? message + '\n' + Log.getStackTraceString(t) : message);
    }
}
