/*
 * Reacts to player updates for the podcast detail fragment by redrawing the whole episode list
 * when playback stops; a null update throws, and other update types are ignored.
 */
package podcast.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.media.intents.PlayerUpdate;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;

public final class PodcastDetailEventHandler implements Function1 {
    public final PodcastDetailFragment fragment;

    public PodcastDetailEventHandler(PodcastDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        PlayerUpdate event = (PlayerUpdate) value;
        Intrinsics.checkNotNull(event);
        if (event instanceof PlayerUpdate.Stopped) {
            fragment.getEpisodesAdapter().notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
