package com.jalmeno.mediaclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.service.media.MediaBrowserService;

import com.google.android.exoplayer2.ExoPlayer;
import com.jalmeno.mediaclient.core.common.services.PlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Robolectric runs no bound services by itself: this creates the app's PlayerService and hands its binder to
 * the media browser's bindService, as the system would.
 */
public final class PlayerServiceHost {
    private PlayerServiceHost() {
    }

    private static ServiceController<PlayerService> bound;

    public static PlayerService bind() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, PlayerService.class);
        Intent intent = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(name);
        bound = Robolectric.buildService(PlayerService.class, intent).create();
        PlayerService service = bound.get();
        IBinder binder = service.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
        return service;
    }

    /** The bound service's player. */
    public static ExoPlayer player() {
        return bound.get().exoPlayer;
    }

    /** Destroys the service bound last (its players are released), as the system does when the test's app goes. */
    public static void destroy() {
        if (bound != null) {
            bound.destroy();
            bound = null;
        }
    }
}
