/*
 * Dispatches ScreenIntent.ClearChannels to the main activity's now-playing video view model when
 * invoked with a View, such as from a click.
 */
package app.main.ui;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.intents.ScreenIntent;
import kotlin.Unit;

public final class OnPlayerButtonClick implements Function1 {
    public final MainActivity activity;

    public OnPlayerButtonClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int intValue = MainActivity.NO_FLAGS;
        MainActivity mainActivity = this.activity;
        // A null view throws before dispatch. Unlike the stream-state path in MainStateConsumer,
        // no pause is sent here.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        mainActivity.getNowPlayingVideoViewModel().dispatch(ScreenIntent.ClearChannels.INSTANCE);
        return Unit.INSTANCE;
    }
}
