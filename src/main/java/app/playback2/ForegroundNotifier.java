/*
 * Puts the given service in the foreground with the supplied notification and id, declaring the
 * media playback service type; this three-argument startForeground exists from Android API 29.
 */
package app.playback2;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

public final class ForegroundNotifier {

    public static void startForeground(PlayerService service,
                                int notifId,
                                Notification notifi) {
        service.startForeground(notifId, notifi,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
