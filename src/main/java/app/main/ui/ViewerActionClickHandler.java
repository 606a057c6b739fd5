/*
 * Click handler that closes the player and then pauses media, sending both intents through the
 * activity's now-playing view model.
 */
package app.main.ui;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media.intents.PlayerIntent;

public final class ViewerActionClickHandler implements Function1 {
    public final MainActivity activity;

    public ViewerActionClickHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        int noFlags = MainActivity.NO_FLAGS;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // ClosePlayer is sent before PauseMedia, each through its own getNowPlayingViewModel call.
        mainActivity.getNowPlayingViewModel().send(PlayerIntent.ClosePlayer.INSTANCE);
        mainActivity.getNowPlayingViewModel().send(PlayerIntent.PauseMedia.INSTANCE);
        return Unit.INSTANCE;
    }
}
