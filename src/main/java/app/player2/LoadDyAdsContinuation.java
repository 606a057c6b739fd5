/*
 * Continuation state for the suspending ad loader on PlayerActivity: the fields hold values kept
 * across suspensions, and resumeLabel records where to resume.
 */
package app.player2;

import O9.A_2;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity", f = "PlayerActivity.kt", l = 316, m = "loadDYAds")
public final class LoadDyAdsContinuation
extends ContinuationImpl {
    public PlayerActivity activity;
    public A_2 ads;
    public A_2 dyAds;
    public Object result;
    public int resumeLabel;
    public final PlayerActivity owner;

    public LoadDyAdsContinuation(PlayerActivity playerActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playerActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this continuation as being resumed, so the loader continues
        // from the saved label rather than treating it as a fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return PlayerActivity.loadDyAds(this.owner, this);
    }
}
