package downloads;

import app.episodes.EpisodeListAdapter;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

import ui.adapter.ModelBinder;

/**
 * The DOWNLOAD action of an episode row's toggle: hands the episode to the adapter's download
 * listener (its onDeleteClick slot holds the screen's onDownloadListener).
 */
public final class CancelDownloadListener {
    public final EpisodeListAdapter adapter;

    public CancelDownloadListener(EpisodeListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onCancel(EpisodeModel model) {
        ModelBinder<EpisodeModel> listener = adapter.onDeleteClick;
        if (listener != null) {
            listener.bind(model);
        }
    }
}
