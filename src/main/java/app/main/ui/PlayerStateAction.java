/*
 * Callback that asks the video view model to check whether a video's stream is live. It pairs a
 * Video state with the PlayerScreenState that owns the view model, and VideoPlayerStateHandler
 * installs it as the mini player's timeline callback.
 */
package app.main.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.media.intents.ScreenIntent;
import app.media.intents.ScreenState;

public final class PlayerStateAction implements Function0 {
    public final PlayerScreenState owner;
    public final ScreenState.Video state;

    public PlayerStateAction(PlayerScreenState playerScreenState, ScreenState.Video video) {
        this.owner = playerScreenState;
        this.state = video;
    }

    @Override
    public final Object invoke() {
        PlayerScreenState screenState = this.owner;
        Intrinsics.checkNotNullParameter(screenState, "this$0");
        ScreenState.Video videoState = this.state;
        Intrinsics.checkNotNullParameter(videoState, "$state");
        // The id comes from the Video state captured at construction, so later screen states do
        // not change which stream gets checked.
        screenState.nowPlayingVideoViewModel.dispatch(new ScreenIntent.CheckStreamLive(videoState.data.id));
        return Unit.INSTANCE;
    }
}
