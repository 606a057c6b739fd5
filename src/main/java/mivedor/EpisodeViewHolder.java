/*
 * Fills one downloads row from an EpisodeModel2: title, date with duration, cleaned description,
 * artwork, the expand toggle, the link toast, the play and toggle callbacks and the playback
 * progress views. bind must run before applyDownloadState, which reads the model field. Listeners
 * are set again on every bind, and their closures capture the model passed to that call, so a
 * recycled row never acts on an earlier episode. The play and toggle callbacks are read from the
 * fields at click time, and a null callback makes the click do nothing.
 */
package mivedor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.watch.WatchUtils;

import images.ImageLoader;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.Toast;

import app.ui.common.TimeFormats;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import databinding.RowDownloadsListEpisodeBinding;
import ui.debounce.LambdaClickListener;
import ui.model.EpisodeModel2;

import java.util.Arrays;
import java.util.Date;

public final class EpisodeViewHolder extends ModelViewHolder<EpisodeModel2> {
    public static final int VIEW_TYPE = 0;
    public EpisodeModel2 model;
    public ModelBinder<? super EpisodeModel2> onPlayClick;
    public ModelBinder<? super EpisodeModel2> onToggleClick;
    public final RowDownloadsListEpisodeBinding binding;
    public final ImageLoader imageLoader;
    public final Context context;

    public EpisodeViewHolder(RowDownloadsListEpisodeBinding rowDownloadsListEpisodeBinding, ImageLoader imageLoader) {
        super(rowDownloadsListEpisodeBinding.root);
        this.binding = rowDownloadsListEpisodeBinding;
        this.imageLoader = imageLoader;
        Context context = rowDownloadsListEpisodeBinding.root.getContext();
        this.context = context;
    }

    @Override
    public final void bind(EpisodeModel2 model) {
        this.model = model;
        RowDownloadsListEpisodeBinding rowDownloadsListEpisodeBinding = this.binding;
        TextView title = rowDownloadsListEpisodeBinding.title;
        ToggleDownloadView toggleView = rowDownloadsListEpisodeBinding.toggleView;
        ShapeableImageView shapeableImageView = rowDownloadsListEpisodeBinding.shapeableImageView;
        ImageView imageView = rowDownloadsListEpisodeBinding.imageView;
        View divider = rowDownloadsListEpisodeBinding.divider;
        TextView progressText = rowDownloadsListEpisodeBinding.progressText;
        ProgressBar progressBar = rowDownloadsListEpisodeBinding.progressBar;
        title.setText(model.title);
        TextView dateText = rowDownloadsListEpisodeBinding.dateText;
        float progress = model.progress;
        Date publicationDate = model.publicationDate;
        dateText.setText(TimeFormats.dateWithDuration(TimeFormats.duration(progress), publicationDate));
        TextView descriptionText = rowDownloadsListEpisodeBinding.description;
        String description = model.description;
        // A null description sets null text, clearing text left over from a previous binding.
        descriptionText.setText(description != null ? WatchUtils.cleanText(description) : null);
        shapeableImageView.setContentDescription(model.podcastTitle);
        String imageUrl = model.imageUrl;
        if (imageUrl != null) {
            // Artwork is requested with gravity 17, the Android value for centered placement.
            ImageLoader.Request request = this.imageLoader.load(imageUrl);
            request.gravity(17);
            request.into(shapeableImageView);
        } else {
            // Without an image URL the drawable is cleared so a recycled row does not keep stale
            // artwork.
            shapeableImageView.setImageDrawable(null);
        }
        applyDownloadState();
        View saveText = rowDownloadsListEpisodeBinding.saveText;
        Function1 saveClick = new Function1() {
            @Override
            public Object invoke(Object obj) {
                // The flag is flipped on the model itself, so the expanded or collapsed state
                // survives a later rebind of the same object.
                model.isNew = !model.isNew;
                applyDownloadState();
                return Unit.INSTANCE;
            }
        };
        saveText.setOnClickListener(new LambdaClickListener(saveClick));
        View downloadUrlText = rowDownloadsListEpisodeBinding.downloadUrlText;
        Function1 downloadUrlClick = new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Builds "title - downloadUrl" from the two model fields; a null field prints as
                // "null".
                String str = String.format("%s - %s", Arrays.copyOf(new Object[]{model.title, model.downloadUrl}, 2));
                Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        };
        downloadUrlText.setOnClickListener(new LambdaClickListener(downloadUrlClick));
        View button = rowDownloadsListEpisodeBinding.button;
        Function1 playClick = new Function1() {
            @Override
            public Object invoke(Object obj) {
                ModelBinder<? super EpisodeModel2> modelBinder = onPlayClick;
                if (modelBinder != null) {
                    modelBinder.bind(model);
                }
                return Unit.INSTANCE;
            }
        };
        button.setOnClickListener(new LambdaClickListener(playClick));
        // Rows on this list are always shown in the downloaded state.
        toggleView.setToggleState(ToggleDownloadView.ToggleState.DOWNLOADED);
        toggleView.setOnToggleListener(new Function1() {
            @Override
            public Object invoke(Object obj) {
                ToggleDownloadView.ToggleAction toggleState = (ToggleDownloadView.ToggleAction) obj;
                int ordinal = toggleState.ordinal();
                // Action ordinal 0 forwards to onToggleClick, ordinal 1 is accepted and ignored,
                // and any other ordinal throws.
                if (ordinal == 0) {
                    ModelBinder<? super EpisodeModel2> modelBinder = onToggleClick;
                    if (modelBinder != null) {
                        modelBinder.bind(model);
                    }
                    return Unit.INSTANCE;
                }
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        });
        // A position of zero or below hides every progress view (8 is View.GONE) and skips the
        // rest.
        if (model.playbackPosition <= 0) {
            progressBar.setVisibility(8);
            progressText.setVisibility(8);
            divider.setVisibility(8);
            imageView.setVisibility(8);
            return;
        }
        progressBar.setVisibility(0);
        progressText.setVisibility(0);
        // The float is truncated to set the bar maximum: with progress 1800.7 and position 600,
        // the max is 1800 and the bar is a third full.
        progressBar.setMax((int) progress);
        progressBar.setProgress(model.playbackPosition);
        progressText.setText(TimeFormats.timeLeft(progress, model.playbackPosition));
        // The divider and marker image show (0 is View.VISIBLE) only for episodes already played.
        if (!model.isPlayed) {
            divider.setVisibility(8);
            imageView.setVisibility(8);
        } else {
            divider.setVisibility(0);
            imageView.setVisibility(0);
        }
    }

    /**
     * Sets the label text, its end-side icon and the description's maximum line count from the
     * model's isNew flag. It runs from bind and after each click on the label, so the three always
     * agree with the flag.
     */
    public final void applyDownloadState() {
        EpisodeModel2 episodeModel = this.model;
        boolean isNew = episodeModel.isNew;
        int textRes = isNew ? 2131951645 : 2131951644;
        int iconRes = isNew ? 2131230975 : 2131230977;
        RowDownloadsListEpisodeBinding rowDownloadsListEpisodeBinding = this.binding;
        TextView description = rowDownloadsListEpisodeBinding.description;
        MaterialTextView textView = rowDownloadsListEpisodeBinding.saveText;
        description.setMaxLines(isNew ? 0 : Integer.MAX_VALUE);
        textView.setText(textRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }
}
