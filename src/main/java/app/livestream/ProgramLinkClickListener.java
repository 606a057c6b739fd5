package app.livestream;

import android.content.Context;
import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

/**
 * Click dispatches on action. "program" opens a program ad and "link" opens a web page. Any other
 * action, including null, does nothing.
 */
public final class ProgramLinkClickListener implements View.OnClickListener {
    public final String action;
    public final PlayerLiveStreamFragment fragment;
    public final String programId;
    public final String url;

    public ProgramLinkClickListener(String s, PlayerLiveStreamFragment playerLiveStreamFragment, String s2, String s3) {
        this.action = s;
        this.fragment = playerLiveStreamFragment;
        this.programId = s2;
        this.url = s3;
    }

    @Override
    public final void onClick(View view) {
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        PlayerLiveStreamFragment playerLiveStreamFragment = this.fragment;
        O9.p_2.f(playerLiveStreamFragment, "this$0");
        String action = this.action;

        if (O9.p_2.a(action, "program")) {
            Context context = playerLiveStreamFragment.mContext;

            if (context != null) {
                // The host must be a PlayerActivity, otherwise this cast throws
                // ClassCastException.
                PlayerActivity playerActivity = (PlayerActivity)context;
                String programId = this.programId;
                // "program" needs both programId and url to be non-null, while "link" needs only
                // url.
                O9.p_2.c(programId);
                String url = this.url;
                O9.p_2.c(url);
                playerActivity.onDyAdClicked(programId, url);
            } else {
                // Clicking with no context ends in an exception; throw null raises
                // NullPointerException.
                O9.p_2.k("mContext");
                throw null;
            }
        } else if (O9.p_2.a(action, "link")) {
            Context context = playerLiveStreamFragment.mContext;

            if (context != null) {
                PlayerActivity playerActivity = (PlayerActivity)context;
                String url = this.url;
                O9.p_2.c(url);
                playerActivity.openWebLink(url);
            } else {
                O9.p_2.k("mContext");
                throw null;
            }
        }
    }
}
