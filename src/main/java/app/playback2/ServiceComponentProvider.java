package app.playback2;

import app.media.intents.NowPlayingViewModel;

import app.media.intents.NowPlayingVideoViewModel;

import X5.V_2;

import a5.J_2;
import a5.W_2;
import a5.X0_2;

import android.content.ContextWrapper;

import com.jalmeno.mediaclient.core.common.services.PlayerService;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import app.main.ui.PlayerScreenState;

import kotlin.jvm.functions.Function0;

import ui.binding.MiniPlayerBinding;

/**
 * The object built depends on kind. The wrapper must be a PlayerService when kind is 0 and a
 * MainActivity otherwise, or the cast throws.
 */
public final class ServiceComponentProvider implements Function0 {

    // 0 builds the service's player, any other value the activity's screen state
    public final int kind;
    public final ContextWrapper context;

    public ServiceComponentProvider(ContextWrapper wrapper, int i) {
        this.kind = i;
        this.context = wrapper;
    }

    @Override
    public final Object invoke() {
        int p0;
        X0_2 exoPlayer;
        a5.f_2 focusManager;
        X5.r_2 listeners;

        switch (this.kind) {
            case 0:
                PlayerService playerService = (PlayerService) context;
                p0 = PlayerService.NO_ERROR_CODE;

                exoPlayer = playerService.getExoPlayer();
                c5.d_2 attributes = (c5.d_2) playerService.trackSelectorProvider.getValue();
                exoPlayer.j0();
                W_2 impl = exoPlayer.b;
                focusManager = impl.A;
                listeners = impl.l;
                impl.D0();
                // The whole block is skipped when impl.e0 is set. Otherwise the attributes always
                // reach the focus manager and impl.h, even when unchanged.
                if (!impl.e0) {
                    // Listeners get event 20 only when the value differs from impl.Y, so repeated
                    // calls with equal attributes send nothing.
                    if (!V_2.a(impl.Y, attributes)) {
                        impl.Y = attributes;
                        impl.u0(1, 3, attributes);
                        listeners.c(20, new J_2(attributes));
                    }
                    focusManager.c(attributes);
                    impl.h.e(attributes);
                    boolean shouldPlay = impl.n();
                    // If shouldPlay is true and playWhenReady is 0, the second argument is 2. If
                    // playWhenReady is 1 or shouldPlay is false, it is 1.
                    int playWhenReady = focusManager.e(impl.a(), shouldPlay);
                    impl.A0(playWhenReady,
                            shouldPlay && playWhenReady != 1 ? 2 : 1, shouldPlay);
                    listeners.b();
                }
                exoPlayer.k0();
                // The service listener is attached only after the setup above, and on every kind-0
                // invocation.
                exoPlayer.v(playerService.playerListener);
                return exoPlayer;
            default:
                final MainActivity mainActivity = (MainActivity) context;
                p0 = MainActivity.NO_FLAGS;
                MiniPlayerBinding miniPlayerBinding = mainActivity.getMiniPlayerBinding();

                // navController must be set before this runs. If it is null, the call ends with an
                // exception and no screen state is built.
                v0.v_2 navController = mainActivity.navController;
                if (navController != null) {
                    final NowPlayingViewModel nowPlayingViewModel = mainActivity.getNowPlayingViewModel();
                    NowPlayingVideoViewModel nowPlayingVideoViewModel = mainActivity.getNowPlayingVideoViewModel();
                    return new PlayerScreenState(mainActivity,
                                    miniPlayerBinding,
                            navController,
                                    nowPlayingViewModel, nowPlayingVideoViewModel);

                } else {
                    O9.p_2.k("navController");
                    throw null;
                }
        }
    }
}
