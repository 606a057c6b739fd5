/*
 * Adapts a LiveData observer to the podcast UI handler, passing each new state value through
 * unchanged and dropping the handler's result.
 */
package podcast.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;

/**
 * Forwards podcast state updates to a {@link PodcastUiStateHandler}.
 */
public final class PodcastStateObserver implements Observer {
	public final PodcastUiStateHandler handler;

	public PodcastStateObserver(PodcastUiStateHandler podcastUiStateHandler) {
		this.handler = podcastUiStateHandler;
	}

	@Override
	public final void onChanged(Object obj) {
		kotlin.reflect.KProperty<Object>[] kPropertyRefArr = PodcastFragment.delegatedProperties;
		// LiveData calls this on the main thread for each change while the owner is active.
		handler.invoke(obj);
	}
}
