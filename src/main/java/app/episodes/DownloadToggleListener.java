/*
 * Routes a download toggle action to one of the holder's listeners: the action whose ordinal is 0
 * goes to the delete listener and ordinal 1 goes to the cancel listener. The holder's fields are
 * read when the toggle fires, so listeners set after binding still take effect.
 */
package app.episodes;

import downloads.CancelDownloadListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

import ui.adapter.ModelBinder;

/**
 * Listens for changes in the state of the download toggle and forwards them
 * to the holder's delete or cancel listener.
 *
 * @see app.episodes.EpisodeViewHolder#deleteListener
 * @see app.episodes.EpisodeViewHolder#cancelListener
 */
public final class DownloadToggleListener implements Function1 {
  public final EpisodeViewHolder holder;
  public final EpisodeModel model;

  public DownloadToggleListener(EpisodeModel model, EpisodeViewHolder holder) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public Object invoke(Object state) {
    // The argument is cast to the action type, so passing any other type fails with
    // ClassCastException.
    ToggleDownloadView.ToggleAction toggleState = (ToggleDownloadView.ToggleAction) state;
    // The switch dispatches on the ordinal, so reordering the action constants changes which
    // listener runs. Any ordinal other than 0 or 1 throws.
    switch (toggleState.ordinal()) {
      case 0:
        ModelBinder<? super EpisodeModel> deleteListener = holder.deleteListener;
        if (deleteListener != null) {
          deleteListener.bind(model);
        }
        break;

      case 1:
        CancelDownloadListener cancelListener = holder.cancelListener;
        if (cancelListener != null) {
          cancelListener.onCancel(model);
        }
        break;

      default:
        throw new NoWhenBranchMatchedException();
    }

    // Function1 must return a value, and Unit stands for no result.
    return Unit.INSTANCE;
  }
}
