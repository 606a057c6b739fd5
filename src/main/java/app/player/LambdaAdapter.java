/*
 * Wraps one of two deferred factories as a Kotlin Function0, chosen by the kind given at
 * construction. Kind 0 expects a VideoPlayer target and returns its ExoPlayer. Every other kind
 * expects a SearchMvpdDialogFragment and builds a new SearchResultAdapter around it.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function0;

import app.search.EmptyStateListener;
import app.search.SearchResultAdapter;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

public final class LambdaAdapter implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which deferred body runs
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                // VideoPlayer attaches its listener when it sets an item (setPlayerState).
                ExoPlayer player = videoPlayer.getPlayer();
                return player;
            default:
                // Any kind other than 0 lands here, so a target of the wrong type fails with a
                // ClassCastException, and each call creates a fresh adapter.
                SearchMvpdDialogFragment searchMvpdDialogFragment = (SearchMvpdDialogFragment) this.target;
                return new SearchResultAdapter(new EmptyStateListener(searchMvpdDialogFragment), searchMvpdDialogFragment.modelListener);
        }
    }
}
