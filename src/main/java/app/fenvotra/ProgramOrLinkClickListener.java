/*
 * Click handler that routes a tap to the hosting PlayerActivity by type. "program" opens a program
 * with its id and URL, "link" opens the URL as a web link, and any other type does nothing.
 */
package app.fenvotra;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

public final class ProgramOrLinkClickListener implements View.OnClickListener {
    public final FenvoTraFragment fragment;
    public final String programId;
    public final String type;
    public final String url;

    public ProgramOrLinkClickListener(String type, FenvoTraFragment fenvoTraFragment, String programId, String url) {
        this.type = type;
        this.fragment = fenvoTraFragment;
        this.programId = programId;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] properties = FenvoTraFragment.delegatedProperties;
        FenvoTraFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String type = this.type;
        // areEqual accepts a null type, and a null type then matches neither branch.
        if (Intrinsics.areEqual(type, "program")) {
            // mContext must be set and must be a PlayerActivity. An unset context throws as an
            // uninitialized property, and any other host throws ClassCastException.
            Context context = fragment.mContext;
            if (context != null) {
                PlayerActivity playerActivity = (PlayerActivity) context;
                String programId = this.programId;
                // A program tap needs both programId and url to be non-null. Otherwise
                // checkNotNull throws NullPointerException.
                Intrinsics.checkNotNull(programId);
                String url = this.url;
                Intrinsics.checkNotNull(url);
                playerActivity.onDYAdClicked(programId, url);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else if (Intrinsics.areEqual(type, "link")) {
            Context context2 = fragment.mContext;
            if (context2 != null) {
                PlayerActivity playerActivity = (PlayerActivity) context2;
                String url = this.url;
                Intrinsics.checkNotNull(url);
                playerActivity.openWebLink(url);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
    }
}
