/*
 * Fills one episode list item from an EpisodeModel: title, date with duration, cleaned summary,
 * expand state, download toggle and playback progress. Each bind stores the model and attaches new
 * click handlers that capture it. The three listener fields are assigned from outside and read
 * only when a tap or toggle happens, so a null field silently drops that action. Listened-state
 * views are applied after the progress views, so a listened episode shows its progress bar even
 * when it has no resume time.
 */
package app.episodes;

import downloads.CancelDownloadListener;

import app.ui.common.TimeFormats;

import kotlin.jvm.internal.Intrinsics;

import app.watch.WatchUtils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.google.android.material.textview.MaterialTextView;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.EpisodeItemBinding;

/**
 * Binds an episode model to an episode list item.
 *
 * @see EpisodeModel
 */
public final class EpisodeViewHolder extends ModelViewHolder<EpisodeModel> {
  public static final int NO_FLAGS = 0;

  public final EpisodeItemBinding binding;
  /**
   * The root view's context, kept for the holder's lifetime.
   */
  public final Context context;

  /** The model last bound to this holder. */
  public EpisodeModel episodeModel;

  /**
   * Fired when the episode's button is clicked.
   */
  public ModelBinder<? super EpisodeModel> clickListener;

  /**
   * Called when an active download is cancelled from the download toggle.
   */
  public CancelDownloadListener cancelListener;

  /**
   * Called to delete a downloaded episode from the download toggle.
   */
  public ModelBinder<? super EpisodeModel> deleteListener;

  public EpisodeViewHolder(EpisodeItemBinding binding) {
    super(binding.root);
    this.binding = binding;

    Context context = binding.root.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    this.context = context;
  }

  /**
   * For a listened episode, shows the label and icon and forces the progress bar visible. For an
   * unlistened one, hides the label and icon and leaves the progress bar as bind set it.
   */
  public static void updateDownloadViews(EpisodeModel model, EpisodeItemBinding binding) {
    if (model.isListened) {
      binding.listenedLabel.setVisibility(View.VISIBLE);
      binding.listenedIcon.setVisibility(View.VISIBLE);
      binding.progressBar.setVisibility(View.VISIBLE);
    } else {
      binding.listenedLabel.setVisibility(View.GONE);
      binding.listenedIcon.setVisibility(View.GONE);
    }
  }

  /**
   * Binds an episode model to the episode item view.
   *
   * @param model episode to show
   */
  @Override
  public void bind(EpisodeModel model) {
    // Duration is a float and is truncated to int for the progress bar's maximum; for example,
    // 1799.6 gives 1799.
    float episode_limit = model.duration;
    // The model is stored first so that onViewAttachedToWindow can match this episode against
    // stacked downloads.
    this.episodeModel = model;

    TextView episode_title = binding.titleText;
    ToggleDownloadView episode_download = binding.downloadToggle;
    TextView txtProgress = binding.progressText;
    ProgressBar progressBar = binding.progressBar;
    episode_title.setText(model.title);

    TextView episode_date = binding.dateText;
    episode_date.setText(TimeFormats.dateWithDuration(TimeFormats.duration(episode_limit), model.publicationDate));

    MaterialTextView episode_summary = binding.summaryText;
    String summary = model.summary;
    // A null summary sets null text, so a recycled view does not keep a previous episode's
    // summary.
    episode_summary.setText(
        summary != null
            ? WatchUtils.cleanText(summary)
            : null
    );

    updateExpandButton(model);

    MaterialTextView episode_more = binding.expandButton;
    episode_more.setOnClickListener(
        new EpisodeWatchToggleListener(model, this)
    );

    AppCompatImageView episode_delete = binding.deleteButton;
    // The lambda reads deleteListener at click time, so a listener set after bind still receives
    // the click.
    episode_delete.setOnClickListener(
        view -> {
          if (deleteListener != null) {
            deleteListener.bind(model);
          }
        }
    );

    binding.playButton.setOnClickListener(new EpisodeClickListener(model, this));

    String downloadPath = model.downloadPath;

    // A null or empty download path shows IDLE and any other path shows DOWNLOADED. The loading
    // state is only applied by the adapter on attach.
    boolean isUndownloaded = downloadPath == null || downloadPath.length() == 0;
    ToggleDownloadView.ToggleState downloadState =
        !isUndownloaded
            ? ToggleDownloadView.ToggleState.DOWNLOADED
            : ToggleDownloadView.ToggleState.IDLE;

    episode_download.setToggleState(downloadState);
    episode_download.setOnToggleListener(new DownloadToggleListener(model, this));
    int resumeTime = model.resumeTime;
    // A positive resume time shows the progress views. For example, duration 3600 and resume 900
    // give max 3600, progress 900 and a time-left text built from both. Zero or a negative value
    // hides the views and resets progress to 0.
    if (resumeTime > 0) {
      progressBar.setVisibility(View.VISIBLE);
      txtProgress.setVisibility(View.VISIBLE);

      progressBar.setMax((int) episode_limit);
      progressBar.setProgress(resumeTime);
      txtProgress.setText(TimeFormats.timeLeft(episode_limit, resumeTime));
      // This call comes after the visibility settings so that it can override the progress bar for
      // listened episodes.
      updateDownloadViews(model, binding);
    } else {
      progressBar.setVisibility(View.GONE);
      txtProgress.setVisibility(View.GONE);
      progressBar.setMax((int) episode_limit);
      progressBar.setProgress(0);
      updateDownloadViews(model, binding);
    }
  }

  /**
   * Updates the summary's line limit and the expand button's text and icon
   * to the model's collapsed state.
   */
  public void updateExpandButton(EpisodeModel model) {
    TextView episode_summary = binding.summaryText;
    MaterialTextView episode_more = binding.expandButton;

    // A collapsed summary shows two lines. An expanded one lifts the limit by using
    // Integer.MAX_VALUE.
    episode_summary.setMaxLines(model.isSummaryCollapsed ? 2 : Integer.MAX_VALUE);
    // The text and the end drawable are chosen by the same flag, so the label and icon always
    // change together.
    episode_more.setText(
        model.isSummaryCollapsed ? 2131951645 : 2131951644
    );
    episode_more.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        model.isSummaryCollapsed ? 2131230975 : 2131230977,
        0
    );
  }
}
