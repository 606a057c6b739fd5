package watch.featured;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailFragment;

import ui.messages.Messages;

public final class RetryClickListener implements View.OnClickListener {

    public final FeaturedDetailFragment fragment;

    public RetryClickListener(final FeaturedDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        FeaturedDetailFragment fragment = this.fragment;
        // Checks the captured fragment; the clicked view is ignored and every click triggers a
        // retry.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Messages.retry(fragment);
    }
}
