/*
 * Holds one episode row and fills it from an EpisodeModel2 each time bind is called, keeping that
 * model so a click on the root view can report it. The injected ImageLoader loads the cover, and
 * TimeFormats produces the date and time-left text. Visibility of the progress and badge views
 * depends on playbackPosition and isPlayed, which the caller sets before binding. Clicks go to
 * clickListener, which the creating adapter assigns after construction.
 */
package mivedor;

import ui.binding.EpisodeRowBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import images.ImageLoader;
import app.ui.common.TimeFormats;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.model.EpisodeModel2;

import java.util.Date;

public final class EpisodeViewHolder2 extends ModelViewHolder<EpisodeModel2> implements View.OnClickListener {

    public static final int VIEW_TYPE = 0;
    public final EpisodeRowBinding binding;
    public final ImageLoader imageLoader;

    /**
     * Assigned by the creating adapter after construction; while it is null, clicks are ignored.
     */
    public ModelBinder<? super EpisodeModel2> clickListener;
    /**
     * Set by bind. A click before the first bind throws the uninitialized-property exception
     * instead of reporting null.
     */
    public EpisodeModel2 episode;

    public EpisodeViewHolder2(EpisodeRowBinding binding, ImageLoader imageLoader) {
        super((View) binding.rootView);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View root = binding.rootView;

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.imageLoader = imageLoader;

        // The holder itself is the root's click listener, so each row reports whichever episode
        // was bound to it last.
        root.setOnClickListener(this);
    }

    // Binds description, image, title, publication date and playback progress
    @Override
    public final void bind(EpisodeModel2 episodeViewModel) {
        Intrinsics.checkNotNullParameter(episodeViewModel, "model");
        // The model's progress value serves as the total: it becomes the progress bar's maximum
        // and the base for the time-left text.
        float duration = episodeViewModel.progress;
        // Stored before any view work, so the later null checks on episode cannot fail once bind
        // has started.
        this.episode = episodeViewModel;

        EpisodeRowBinding binding = this.binding;
        View cardView = binding.coverImage;
        ImageView episodeImage = binding.badgeIcon;
        // badgeText and badgeIcon are always shown or hidden together further down, as one played
        // badge.
        View listenedIcon = binding.badgeText;
        TextView progressText = binding.progressText;
        ProgressBar progressSpinner = binding.progressBar;

        cardView.setContentDescription(episodeViewModel.description);

        EpisodeModel2 episode = this.episode;
        if (episode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        String imageUrl = episode.imageUrl;
        // A null or empty URL loads nothing, and coverImage is cleared on this path.
        if (imageUrl != null && imageUrl.length() != 0) {
            EpisodeModel2 episode2 = this.episode;
            if (episode2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("download");
                throw null;
            }
            String imageUrl2 = episode2.imageUrl;
            Intrinsics.checkNotNull(imageUrl2);
            ImageLoader.Request request = this.imageLoader.load(imageUrl2);
            request.gravity(17);
            request.into(binding.coverImage);
        }
        else {
            // Clearing matters because holders are reused; without it, a recycled row would keep
            // the previous episode's cover.
            binding.coverImage.setImageDrawable(null);
        }

        TextView titleText = binding.titleText;
        EpisodeModel2 episode3 = this.episode;
        if (episode3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        titleText.setText(episode3.title);

        TextView dateText = binding.dateText;
        EpisodeModel2 episode4 = this.episode;
        if (episode4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        float episodeDuration = episode4.progress;
        Date date = episode4.publicationDate;
        // Throws if the model has no publication date, so every bound model needs one.
        Intrinsics.checkNotNullParameter(date, "publicationDate");
        // The duration text comes from the same progress value that is used as the bar's maximum.
        dateText.setText(TimeFormats.dateWithDuration(TimeFormats.duration(episodeDuration), date));

        // progress views are only shown once playback has started
        if (episodeViewModel.playbackPosition > 0) {
            progressSpinner.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);

            // The float is truncated for the bar's maximum: 125.9 gives a max of 125, and a
            // playbackPosition of 60 then fills just under half the bar.
            progressSpinner.setMax((int) duration);
            progressSpinner.setProgress(episodeViewModel.playbackPosition);
            progressText.setText(TimeFormats.timeLeft(duration, episodeViewModel.playbackPosition));

            // The badge is only considered when playbackPosition is positive, so a played episode
            // at position 0 shows no badge.
            if (episodeViewModel.isPlayed) {
                listenedIcon.setVisibility(View.VISIBLE);
                episodeImage.setVisibility(View.VISIBLE);
            }
            else {
                listenedIcon.setVisibility(View.GONE);
                episodeImage.setVisibility(View.GONE);
            }
        }
        else {
            // Every view is hidden explicitly in this branch, so a reused holder does not keep the
            // previous episode's progress or badge.
            progressSpinner.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);

            listenedIcon.setVisibility(View.GONE);
            episodeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        ModelBinder<? super EpisodeModel2> modelBinder = this.clickListener;
        // Does nothing when no listener is set. With a listener but no bound episode, it throws
        // instead of passing null.
        if (modelBinder != null) {
            EpisodeModel2 episode = this.episode;
            if (episode != null) {
                modelBinder.bind(episode);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("download");
                throw null;
            }
        }
    }
}
