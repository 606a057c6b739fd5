/*
 * Holds the activity, mini player binding, navigation controller and view models that the main
 * activity's video handling needs, plus a lazily built array of channel models.
 * VideoPlayerStateHandler reads these fields and calls setKeepScreenOn; the constructor rejects a
 * null binding, controller or view model, but it does not check the activity.
 */
package app.main.ui;

import android.app.Activity;
import android.view.Window;

import androidx.navigation.NavController;

import ui.binding.MiniPlayerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.NowPlayingViewModel;

public final class PlayerScreenState {
    public final Activity activity;
    public final MiniPlayerBinding binding;
    /**
     * ChannelModelsProvider runs only on the first getValue, so remoteInfoUrls has to be loaded
     * before the first TV channel request, not before this object is built.
     */
    public final Lazy channelModels = LazyKt.lazy(new ChannelModelsProvider());
    public final NavController navController;
    public final NowPlayingViewModel nowPlayingViewModel;
    public final NowPlayingVideoViewModel nowPlayingVideoViewModel;

    public PlayerScreenState(Activity activity2, MiniPlayerBinding miniPlayerBinding, NavController navController2, NowPlayingViewModel nowPlayingViewModel2, NowPlayingVideoViewModel nowPlayingVideoViewModel2) {
        Intrinsics.checkNotNullParameter(miniPlayerBinding, "binding");
        Intrinsics.checkNotNullParameter(navController2, "navController");
        Intrinsics.checkNotNullParameter(nowPlayingViewModel2, "nowPlayingViewModel");
        Intrinsics.checkNotNullParameter(nowPlayingVideoViewModel2, "nowPlayingVideoViewModel");
        this.activity = activity2;
        this.binding = miniPlayerBinding;
        this.navController = navController2;
        this.nowPlayingViewModel = nowPlayingViewModel2;
        this.nowPlayingVideoViewModel = nowPlayingVideoViewModel2;
    }

    public final void setKeepScreenOn(boolean z) {
        // A null activity passes the constructor and then fails here with NullPointerException.
        Window window = this.activity.getWindow();
        // 128 is the keep-screen-on window flag
        if (z) {
            window.addFlags(128);
        } else {
            // Clearing the flag lets the window go back to the normal screen timeout.
            window.clearFlags(128);
        }
    }
}
