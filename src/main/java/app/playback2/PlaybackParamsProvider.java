package app.playback2;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import kotlin.jvm.functions.Function0;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioAttributes;

/**
 * Returns new AudioAttributes with the same fixed arguments on every call: music content, media usage.
 */
public final class PlaybackParamsProvider implements Function0 {
    public PlaybackParamsProvider() {
    }

    @Override
    public final Object invoke() {
        int p0 = PlayerService.NO_ERROR_CODE;

        return new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build();
    }
}
