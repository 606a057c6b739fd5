/*
 * Lazy factory shared by the player service and the main activity, with kind choosing what to
 * build from the wrapped context. Kind 0 takes the service's ExoPlayer, applies the audio
 * attributes from getTrackSelectorProvider and attaches the service's player listener before
 * returning the player. Any other kind builds a PlayerScreenState from the activity's mini player
 * binding, navController and two now-playing view models.
 */
package app.playback2;

import app.media.intents.NowPlayingViewModel;

import app.media.intents.NowPlayingVideoViewModel;

import androidx.navigation.NavController;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import android.content.ContextWrapper;

import com.jalmeno.mediaclient.core.common.services.PlayerService;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import app.main.ui.PlayerScreenState;

import kotlin.jvm.functions.Function0;

import ui.binding.MiniPlayerBinding;

public final class ServiceComponentProvider implements Function0 {

    // 0 builds the service's player, any other value the activity's screen state
    public final int kind;
    /**
     * Must be a PlayerService when kind is 0 and a MainActivity otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final ContextWrapper context;

    public ServiceComponentProvider(ContextWrapper wrapper, int i) {
        this.kind = i;
        this.context = wrapper;
    }

    @Override
    public final Object invoke() {
        int p0;
        ExoPlayer exoPlayer;

        switch (this.kind) {
            case 0:
                PlayerService playerService = (PlayerService) context;
                p0 = PlayerService.NO_ERROR_CODE;

                exoPlayer = playerService.getExoPlayer();
                // The provider's value is cast to AudioAttributes, so it must hold that type.
                AudioAttributes attributes = (AudioAttributes) playerService.getTrackSelectorProvider().getValue();
                // The attributes reach the player and its audio focus handling (true: the player
                // manages audio focus); listeners hear of them only when they differ.
                exoPlayer.setAudioAttributes(attributes, true);
                exoPlayer.addListener(playerService.getPlayerListener());
                return exoPlayer;
            default:
                final MainActivity mainActivity = (MainActivity) context;
                p0 = MainActivity.NO_FLAGS;
                // The binding is fetched before the navController check, so it is read even when
                // the call then throws.
                MiniPlayerBinding miniPlayerBinding = mainActivity.getMiniPlayerBinding();

                NavController navController = mainActivity.navController;
                // navController must be set before invoke; while it is null the call throws an
                // uninitialized property exception naming navController and builds nothing.
                if (navController != null) {
                    final NowPlayingViewModel nowPlayingViewModel = mainActivity.getNowPlayingViewModel();
                    NowPlayingVideoViewModel nowPlayingVideoViewModel = mainActivity.getNowPlayingVideoViewModel();
                    return new PlayerScreenState(mainActivity,
                                    miniPlayerBinding,
                            navController,
                                    nowPlayingViewModel, nowPlayingVideoViewModel);

                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
        }
    }
}
