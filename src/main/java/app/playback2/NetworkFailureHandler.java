/*
 * Callback that finishes a pending browse request once a readiness flag arrives. True sends the
 * podcast episode source's children to the request through notifyChildren; false raises a network
 * failure session event and answers with an empty list. After either branch it registers a no-op
 * callback with the source's whenReady.
 */
package app.playback2;

import B9.t_2;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkFailureHandler implements Function1 {

    public final PlayerService service;

    public final MediaBrowserServiceCompat.Result result;

    public NetworkFailureHandler(PlayerService service, MediaBrowserServiceCompat.Result result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null argument fails here on unboxing with NullPointerException.
        boolean booleanValue = (Boolean) p0;
        int NO_ERROR_CODE = PlayerService.NO_ERROR_CODE;
        final ArrayList arrayList = new ArrayList<>();
        PlayerService playerService = service;
        if (booleanValue) {
            playerService.notifyChildren(result, t_2.B(
                    playerService.getPodcastEpisodeSource()));
        } else {
            MediaSessionCompat mediaSessionCompat = playerService.mediaSession;
            if (mediaSessionCompat != null) {
                mediaSessionCompat.sendSessionEvent(
                        "com.example.android.uamp.media.session.NETWORK_FAILURE", null);
            } else {
                O9.p_2.k("mediaSession");
                // A missing mediaSession ends the call by throwing, so neither the empty result
                // nor the whenReady step is reached.
                throw null;
            }
            result.sendResult(arrayList);
        }
        playerService.getPodcastEpisodeSource()
                .whenReady(new app.playback2.NoOpBooleanCallback());
        return Unit.INSTANCE;
    }
}
