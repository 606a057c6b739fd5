/*
 * Handles taps on a program or link element exactly as ProgramLinkClickListener does: "program"
 * calls onDYAdClicked on the hosting PlayerActivity with the id and URL, "link" calls openWebLink
 * with the URL, and any other action, null included, does nothing.
 */
package app.livestream;

import android.content.Context;
import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class ProgramLinkTapListener implements View.OnClickListener {
    public final String action;
    public final PlayerLiveStreamFragment fragment;
    public final String programId;
    public final String url;

    /**
     * programId and url may be null when the action does not use them; "program" needs both, and
     * "link" needs only url.
     */
    public ProgramLinkTapListener(String action, PlayerLiveStreamFragment fragment, String programId, String url) {
        this.action = action;
        this.fragment = fragment;
        this.programId = programId;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        PlayerLiveStreamFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        String action = this.action;

        if (kotlin.jvm.internal.Intrinsics.areEqual(action, "program")) {
            // The fragment's mContext must be a PlayerActivity; any other host throws
            // ClassCastException when the cast runs.
            Context context = fragment.mContext;

            if (context != null) {
                PlayerActivity playerActivity = (PlayerActivity)context;
                String programId = this.programId;
                kotlin.jvm.internal.Intrinsics.checkNotNull(programId);
                String url = this.url;
                // checkNotNull throws if a "program" tap arrives without an id or URL, before any
                // activity call is made.
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                playerActivity.onDYAdClicked(programId, url);
            } else {
                // An unset mContext throws UninitializedPropertyAccessException naming the
                // property.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, "link")) {
            Context context = fragment.mContext;

            if (context != null) {
                PlayerActivity playerActivity = (PlayerActivity)context;
                String url = this.url;
                // Only the URL is checked here because the web link needs no program id.
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                playerActivity.openWebLink(url);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
    }
}
