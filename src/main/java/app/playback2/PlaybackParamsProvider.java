package app.playback2;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import kotlin.jvm.functions.Function0;

/**
 * Returns a new c5.d_2 with the same fixed arguments on every call.
 */
public final class PlaybackParamsProvider implements Function0 {
    public PlaybackParamsProvider() {
    }

    @Override
    public final Object invoke() {
        int p0 = PlayerService.NO_ERROR_CODE;

        return new c5.d_2(2, 0, 1, 1, 0);
    }
}
