package watch.featured;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailFragment;

import app.ui.common.Messages;

public final class RetryClickListener implements View.OnClickListener {

    public final FeaturedDetailFragment fragment;

    public RetryClickListener(final FeaturedDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        FeaturedDetailFragment fragment = this.fragment;
        // Checks the captured fragment; the clicked view (the toolbar's up button) is ignored and
        // every click goes back up.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Messages.navigateUp(fragment);
    }
}
