/*
 * Handles a tap on an episode's play button by passing the bound model to the holder's click
 * listener.
 */
package app.episodes;

import android.view.View;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

import ui.adapter.ModelBinder;

/**
 * Fires the item click action when an episode's button is tapped.
 *
 * @see app.episodes.EpisodeViewHolder#clickListener
 */
public final class EpisodeClickListener implements View.OnClickListener {
  public final EpisodeViewHolder holder;
  public final EpisodeModel model;

  public EpisodeClickListener(EpisodeModel model, EpisodeViewHolder holder) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void onClick(View it) {
    // The listener is read from the holder at click time, not at construction. A null listener
    // turns the click into a no-op.
    ModelBinder<? super EpisodeModel> clickListener = holder.clickListener;
    if (clickListener != null) {
      clickListener.bind(model);
    }
  }
}
