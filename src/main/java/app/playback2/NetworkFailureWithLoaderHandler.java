/*
 * Same readiness callback as NetworkFailureHandler but for a caller-supplied ObservableState: true
 * passes that loader to notifyChildren for the pending request, false sends a network failure
 * session event and answers the request with an empty list. Unlike NetworkFailureHandler it
 * registers nothing afterwards.
 */
package app.playback2;

import B9.t_2;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import app.auto.ObservableState;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkFailureWithLoaderHandler implements Function1 {

    public final PlayerService service;

    public final MediaBrowserServiceCompat.Result result;

    public final ObservableState loader;

    public NetworkFailureWithLoaderHandler(PlayerService service,
                                    MediaBrowserServiceCompat.Result result,
                                    ObservableState source) {
        this.service = service;
        this.result = result;
        // The constructor's source argument is stored as loader and is the state used on success.
        this.loader = source;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean booleanValue = (Boolean) p0;
        int NO_ERROR_CODE = PlayerService.NO_ERROR_CODE;
        final ArrayList arrayList = new ArrayList<>();
        PlayerService playerService = service;
        if (booleanValue) {
            playerService.notifyChildren(result,
                    t_2.B(loader));
        } else {
            MediaSessionCompat mediaSessionCompat = playerService.mediaSession;
            if (mediaSessionCompat != null) {
                // The event goes out before the empty result, with null extras; a null
                // mediaSession throws instead, leaving the request unanswered.
                mediaSessionCompat.sendSessionEvent(
                        "com.example.android.uamp.media.session.NETWORK_FAILURE", null);
            } else {
                O9.p_2.k("mediaSession");
                throw null;
            }
            result.sendResult(arrayList);
        }
        return Unit.INSTANCE;
    }
}
