/*
 * Keeps the player's picture-in-picture parameters in step with playback. It unwraps the event's
 * content as a screen state. For an IsPlaying state on API 26 or later it rebuilds the parameters
 * from the playing flag and sets them on the activity; other states change nothing. It always
 * returns Unit.
 */
package app.player2;

import android.os.Build;

import app.media.intents.ScreenState;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;

import events.ViewEventWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import player.controls.PipHelper;

public final class PictureInPictureHandler
implements Function1 {
    public final PlayerActivity activity;

    public PictureInPictureHandler(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object object) {
        object = (ViewEventWrapper)object;
        int n = 0;
        PlayerActivity playerActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)playerActivity, "this$0");
        object = (ScreenState)((ViewEventWrapper)object).content;
        if (object instanceof ScreenState.IsPlaying) {
            n = Build.VERSION.SDK_INT;
            // setPictureInPictureParams exists only from API 26, so older devices skip the update.
            if (n >= 26) {
                playerActivity.setPictureInPictureParams(PipHelper.buildPipParams(((ScreenState.IsPlaying)object).isPlaying, playerActivity));
            } else {
                Unit unit = Unit.INSTANCE;
            }
        } else {
            Unit unit = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
