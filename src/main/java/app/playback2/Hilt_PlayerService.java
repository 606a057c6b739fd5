/*
 * Base for the player service: it creates its Hilt component lazily and, in onCreate, injects the
 * service through PlayerServiceInjector before the framework's own onCreate runs.
 */
package app.playback2;

import androidx.media.MediaBrowserServiceCompat;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayerService extends MediaBrowserServiceCompat
        implements GeneratedComponentManager<Object> {

    // --- Singleton component manager ---
    public volatile ServiceComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice; the cast requires the concrete
        // subclass to be PlayerService.
        if (!injected) {
            injected = true;
            ((PlayerServiceInjector) generatedComponent())
                    .inject((PlayerService) this);
        }
        super.onCreate();
    }
}
