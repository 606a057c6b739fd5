package app.episodes;

import android.view.View;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

/**
 * Toggles the expanded/collapsed state of an episode summary and refreshes
 * the expand button of the holder.
 */
public final class EpisodeWatchToggleListener implements View.OnClickListener {
  public final EpisodeModel model;
  public final EpisodeViewHolder holder;

  public EpisodeWatchToggleListener(EpisodeModel model, EpisodeViewHolder holder) {
    this.model = model;
    this.holder = holder;
  }

  @Override
  public void onClick(View it) {
    // Flips the flag on the shared model rather than the view, so the collapsed state survives
    // when the holder binds this model again.
    model.isSummaryCollapsed = !model.isSummaryCollapsed;
    holder.updateExpandButton(model);
  }
}
