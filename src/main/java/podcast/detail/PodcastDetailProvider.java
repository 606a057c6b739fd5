/*
 * Builds a toast presenter for the podcast detail fragment from the fragment's context, with the
 * toast options' duration set to 1; requireContext throws IllegalStateException if the fragment is
 * not attached.
 */
package podcast.detail;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;

import ui.toast.ToastPresenter;

public final class PodcastDetailProvider implements Function0 {
    public final PodcastDetailFragment fragment;

    public PodcastDetailProvider(PodcastDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context = fragment.requireContext();
        ToastPresenter.ToastOptions options = new ToastPresenter.ToastOptions(context);
        options.duration = 1;
        return new ToastPresenter(context, options);
    }
}
