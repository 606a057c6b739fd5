/*
 * Renders each featured-screen state event on the fragment. The state is unwrapped from a
 * ViewEventWrapper, and the progress indicator is shown only for Idle. Content, playback and error
 * states then hide it and fill the list, start VoD playback through the shared view model, or show
 * the error. A state of any other type changes nothing.
 */
package watch.featured;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailFragment;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedState;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedState.FeaturedContent;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedState.VodPlayer;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.ScreenIntent;

import mediamodel.MediaVideoMapper;

import events.ViewEventWrapper;

import util.DateUtils;

import java.util.ArrayList;

public final class FeaturedStateObserver implements Function1 {

    public final FeaturedDetailFragment fragment;

    public FeaturedStateObserver(final FeaturedDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ViewEventWrapper event = (ViewEventWrapper) value;
        FeaturedState state = (FeaturedState) event.getContent();
        final FeaturedDetailFragment fragment = this.fragment;

        if (state instanceof FeaturedState.Idle) {
            fragment.setProgressVisible(true);
        } else if (state instanceof FeaturedContent) {
            FeaturedContent featuredContent = (FeaturedContent) state;
            fragment.setProgressVisible(false);
            VideoListAdapter adapter = (VideoListAdapter) fragment.adapter.getValue();
            ArrayList videos = featuredContent.videos;
            Intrinsics.checkNotNullParameter(videos, "value");
            // The adapter takes the state's own list, not a copy, and notifyDataSetChanged redraws
            // every row because no finer change is reported.
            adapter.videos = videos;
            adapter.notifyDataSetChanged();
        } else if (state instanceof VodPlayer) {
            VodPlayer vodPlayState = (VodPlayer) state;
            fragment.setProgressVisible(false);
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this state arrives; the same holds for the error branch.
            MediaVideoModel mediaVideoModel = MediaVideoMapper.toMediaVideoModel(vodPlayState.data,
                    fragment.requireContext(), vodPlayState.url);

            // Playback is not started here: a LoadMediaVideo intent of type VoD goes to the shared
            // view model, which acts on it outside this fragment.
            ScreenIntent.LoadMediaVideo intent = new ScreenIntent.LoadMediaVideo(MediaType.VoD.INSTANCE, mediaVideoModel);
            ((NowPlayingVideoViewModel) fragment.sharedViewModel.getValue()).dispatch(intent);
        } else if (state instanceof FeaturedState.Error) {
            FeaturedState.Error error = (FeaturedState.Error) state;
            fragment.setProgressVisible(false);
            DateUtils.showError(error.exception, fragment.requireContext());
        }

        return Unit.INSTANCE;
    }
}
