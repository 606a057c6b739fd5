package app.player;

import a5.X0_2;

import app.search.EmptyStateListener;
import app.search.SearchResultAdapter;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

/**
 * Each kind has a fixed target type: 0 needs a VideoPlayer, any other value a
 * SearchMvpdDialogFragment, or the cast throws.
 */
public final class LambdaAdapter implements N9.a_2 {
    public final int kind;
    public final Object target;

    public LambdaAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which deferred body runs
    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                X0_2 player = videoPlayer.player;
                player.k0();
                // The listener is attached before the player is returned, so callers receive it
                // already wired.
                player.v(videoPlayer.playerListener);
                return player;
            default:
                SearchMvpdDialogFragment searchMvpdDialogFragment = (SearchMvpdDialogFragment) this.target;
                return new SearchResultAdapter(new EmptyStateListener(searchMvpdDialogFragment), searchMvpdDialogFragment.modelListener);
        }
    }
}
