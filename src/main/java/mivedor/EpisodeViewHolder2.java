package mivedor;

import ui.binding.EpisodeRowBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import image.ImageLoader;
import image.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.model.EpisodeModel;
import util.Durations;

import java.util.Date;

/**
 * One episode row. It keeps the bound episode so a click reports the model currently shown, not
 * the one shown when the holder was created.
 */
public final class EpisodeViewHolder2 extends ModelViewHolder<EpisodeModel> implements View.OnClickListener {

    public static final int VIEW_TYPE = 0;
    public final EpisodeRowBinding binding;
    public final ImageLoader imageLoader;

    public ModelBinder<? super EpisodeModel> clickListener;
    public EpisodeModel episode;

    public EpisodeViewHolder2(EpisodeRowBinding binding, ImageLoader imageLoader) {
        super((View) binding.rootView);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View root = binding.rootView;

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.imageLoader = imageLoader;

        // The whole row is the click target.
        root.setOnClickListener(this);
    }

    // Binds description, image, title, publication date and playback progress
    @Override
    public final void bind(EpisodeModel episodeViewModel) {
        Intrinsics.checkNotNullParameter(episodeViewModel, "model");
        float duration = episodeViewModel.duration;
        // episode is assigned from the non-null argument before the checks below, so those checks
        // cannot throw during bind.
        this.episode = episodeViewModel;

        EpisodeRowBinding binding = this.binding;
        View cardView = binding.coverImage;
        ImageView episodeImage = binding.badgeIcon;
        View listenedIcon = binding.badgeText;
        TextView progressText = binding.progressText;
        ProgressBar progressSpinner = binding.progressBar;

        cardView.setContentDescription(episodeViewModel.description);

        EpisodeModel episode = this.episode;
        if (episode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        String imageUrl = episode.imageUrl;
        // A null or empty URL loads nothing, and coverImage is not cleared on this path.
        if (imageUrl != null && imageUrl.length() != 0) {
            EpisodeModel episode2 = this.episode;
            if (episode2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("download");
                throw null;
            }
            String imageUrl2 = episode2.imageUrl;
            Intrinsics.checkNotNull(imageUrl2);
            ImageRequest.Builder request = this.imageLoader.load(imageUrl2);
            request.option(17);
            request.into(binding.coverImage);
        }

        TextView titleText = binding.titleText;
        EpisodeModel episode3 = this.episode;
        if (episode3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        titleText.setText(episode3.title);

        TextView dateText = binding.dateText;
        EpisodeModel episode4 = this.episode;
        if (episode4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        float episodeDuration = episode4.duration;
        Date date = episode4.publicationDate;
        // publicationDate must be non-null or this throws before the date text is set.
        Intrinsics.checkNotNullParameter(date, "publicationDate");
        dateText.setText(com.google.android.gms.internal.pal.r_2.a(Durations.of(episodeDuration), date));

        // progress views are only shown once playback has started
        if (episodeViewModel.progress > 0) {
            progressSpinner.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);

            // The bar's max is the duration truncated to int. For example, duration 1800.9 gives
            // max 1800, and progress 900 fills half the bar.
            progressSpinner.setMax((int) duration);
            progressSpinner.setProgress(episodeViewModel.progress);
            progressText.setText(com.google.android.gms.internal.pal.r_2.b(duration, episodeViewModel.progress));

            // The listened badge can only appear when progress is above 0. A listened episode with
            // progress 0 shows no badge.
            if (episodeViewModel.listened) {
                listenedIcon.setVisibility(View.VISIBLE);
                episodeImage.setVisibility(View.VISIBLE);
            }
            else {
                listenedIcon.setVisibility(View.GONE);
                episodeImage.setVisibility(View.GONE);
            }
        }
        else {
            // Both branches set every view explicitly because holders are recycled. Skipping one
            // would carry a previous row's state over.
            progressSpinner.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);

            listenedIcon.setVisibility(View.GONE);
            episodeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // A click with no listener is ignored. A click with a listener but no bound episode
        // throws.
        ModelBinder<? super EpisodeModel> modelBinder = this.clickListener;
        if (modelBinder != null) {
            EpisodeModel episode = this.episode;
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
