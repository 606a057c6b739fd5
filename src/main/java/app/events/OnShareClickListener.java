/*
 * Shared click handler for the share buttons of two screens. classId picks which fragment type the
 * stored reference is cast to, and which text is handed to ShareHelper.share along with a string
 * resource.
 */
package app.events;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

import util.ShareHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnShareClickListener implements View.OnClickListener {
    public final int classId;
    public final Fragment fragment;

    public OnShareClickListener(int i, Fragment fragment) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = classId;
        Fragment fragment2 = this.fragment;
        // Case 0 expects a PlayerPodcastFragment and every other classId expects a MoreFragment; a
        // mismatched fragment makes the cast throw ClassCastException.
        switch (i) {
            case 0:
                PlayerPodcastFragment playerPodcastFragment = (PlayerPodcastFragment) fragment2;
                KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(playerPodcastFragment, "this$0");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // PlayerStateHandler sets pendingTitle from the media summary, so the shared text
                // follows the episode delivered most recently.
                ShareHelper.share(context, playerPodcastFragment.pendingTitle, R.string.more_share_title);
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) fragment2;
                KProperty<Object>[] properties2 = MoreFragment.bindingProperties;
                // The More screen shares fixed resource text rather than anything from the player.
                String A = moreFragment.getString(2131952093);
                Intrinsics.checkNotNullExpressionValue(A, "getString(...)");
                ShareHelper.share(moreFragment.requireContext(), A, 2131952046);
                return;
        }
    }
}
