/*
 * Click handler for a program or link element on the live player. It dispatches on its action
 * string to the hosting PlayerActivity: "program" passes the id and URL to onDYAdClicked, "link"
 * opens the URL as a web link, and any other action, null included, does nothing.
 */
package app.livestream;

import android.content.Context;
import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class ProgramLinkClickListener implements View.OnClickListener {
    public final String action;
    public final PlayerLiveStreamFragment fragment;
    public final String programId;
    public final String url;

    /**
     * Arguments come in this order: action, fragment, program id, URL. The id and URL may be null
     * as long as the action never reads them.
     */
    public ProgramLinkClickListener(String s, PlayerLiveStreamFragment playerLiveStreamFragment, String s2, String s3) {
        this.action = s;
        this.fragment = playerLiveStreamFragment;
        this.programId = s2;
        this.url = s3;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        PlayerLiveStreamFragment playerLiveStreamFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerLiveStreamFragment, "this$0");
        String action = this.action;

        // areEqual handles null, so a null action falls through both branches without error.
        if (kotlin.jvm.internal.Intrinsics.areEqual(action, "program")) {
            // mContext is cast to PlayerActivity, so a fragment hosted by any other activity
            // throws ClassCastException on click.
            Context context = playerLiveStreamFragment.mContext;

            if (context != null) {
                PlayerActivity playerActivity = (PlayerActivity)context;
                String programId = this.programId;
                // A "program" listener built without an id or URL throws here on click.
                kotlin.jvm.internal.Intrinsics.checkNotNull(programId);
                String url = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                playerActivity.onDYAdClicked(programId, url);
            } else {
                // An unset mContext throws UninitializedPropertyAccessException naming mContext
                // instead of a plain NullPointerException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, "link")) {
            Context context = playerLiveStreamFragment.mContext;

            if (context != null) {
                PlayerActivity playerActivity = (PlayerActivity)context;
                String url = this.url;
                // A "link" listener only needs the URL; its program id is never read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                playerActivity.openWebLink(url);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
    }
}
