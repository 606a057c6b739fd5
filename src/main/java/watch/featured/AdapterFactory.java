/*
 * Zero-argument function that builds a new VideoListAdapter for the captured fragment on each call
 * and passes the fragment in as the rows' click listener.
 */
package watch.featured;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailFragment;

public final class AdapterFactory implements Function0 {

    public final FeaturedDetailFragment fragment;

    public AdapterFactory(final FeaturedDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FeaturedDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        return new VideoListAdapter(fragment);
    }
}
