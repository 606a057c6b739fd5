package app.watch;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.core.presentation.ui.WebLinksActivity;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

/**
 * A tap on a Watch banner: "program" fetches the program and plays it as VoD, as the feed's banner
 * payloads do (WatchFragment.linkListener); "link" opens the page in WebLinksActivity. Other
 * actions are ignored.
 */
public final class WatchLinkClickListener implements View.OnClickListener {
    public final String action;
    public final WatchFragment fragment;
    public final String programId;
    public final String url;

    public WatchLinkClickListener(String action, WatchFragment fragment, String programId, String url) {
        this.action = action;
        this.fragment = fragment;
        this.programId = programId;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(action, "program")) {
            fragment.setProgramSelected(true);
            fragment.getWatchViewModel().fetchVoDUrlById(programId);
        } else if (Intrinsics.areEqual(action, "link")) {
            Intent intent = new Intent(fragment.requireContext(), WebLinksActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("url", url);
            fragment.startActivity(intent);
        }
    }
}
