/*
 * Reacts to one incoming value for one of two owners, chosen by kind. Kind 0 maps a list of
 * PodcastEntity records to PodcastModel objects and publishes them as a PodcastsState on the view
 * model's mutable state. Other kinds unwrap a ScreenState from a ViewEventWrapper and update a
 * PlayerLiveStreamFragment. A video fills the fragment's texts, dispatches a live check and logs a
 * view event. A live-check result is observed on the view lifecycle, and an error is logged.
 */
package podcast.ui;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.jalmeno.mediaclient.presentation.models.PodcastModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastListState;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import timber.log.Timber;


import app.media.intents.ScreenIntent;
import app.media.intents.ScreenState;
import app.model.PodcastEntity;
import app.ui.viewbinding.PlayerDetailBinding;
import app.analytics.AnalyticsHolder;
import app.analytics.EventDispatcher;
import events.ViewEventWrapper;
import player.controls.CaptionsController;
import app.livestream.LiveEventHandler;
import app.livestream.LiveEventObserver;

/**
 * Kind 0 publishes loaded podcasts on a {@link PodcastViewModel}; any other kind renders screen
 * states on a {@link PlayerLiveStreamFragment}.
 */
public final class PodcastStateCallback implements Function1 {
	public final int kind;
	public final Object source;

	public PodcastStateCallback(Object obj, int i) {
		this.kind = i;
		this.source = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				PodcastViewModel podcastViewModel = (PodcastViewModel) source;
				List podcastEntities = (List) obj;
				Iterable iterable = (Iterable) podcastEntities;
				// The list is presized to the input's size when the input is a collection, else to
				// 10, and entities keep their order.
				ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (PodcastEntity entity : (Iterable<PodcastEntity>) iterable) {
					arrayList.add(new PodcastModel(entity.id, entity.title, entity.subtitle, entity.summary, entity.imageUrl, entity.url));
				}
				// Setting the value replaces whatever state the view model held before.
				podcastViewModel.getMutableState().setValue(new PodcastListState.PodcastsState(arrayList));
				return Unit.INSTANCE;
			default:
				PlayerLiveStreamFragment playerLiveStreamFragment = (PlayerLiveStreamFragment) source;
				CaptionsController captionsController = playerLiveStreamFragment.captionsButtonProperty$delegate;
				ViewEventWrapper viewEventWrapper = (ViewEventWrapper) obj;
				KProperty<Object>[] kPropertyRefArr = PlayerLiveStreamFragment.delegatedProperties;
				// Only Video, IsStreamLive and Error states are handled; a state of any other type
				// changes nothing and still returns Unit.
				ScreenState screenState = (ScreenState) viewEventWrapper.getContent();
				if (screenState instanceof ScreenState.Video) {
					MediaVideoModel mediaVideoModel = ((ScreenState.Video) screenState).data;
					PlayerDetailBinding binding3 = playerLiveStreamFragment.getBinding();
					String str = mediaVideoModel.title;
					String str2 = mediaVideoModel.subtitle;
					String str3 = mediaVideoModel.description;
					// The subtitle is written twice, to the player caption and to the subtitle
					// text.
					binding3.titleText.setText(str);
					binding3.player.caption.setText(str2);
					binding3.subtitleText.setText(str2);
					String str4 = mediaVideoModel.notice;
					// The notice is appended after a blank line only when it is non-null and
					// non-empty, e.g. description "A" with notice "B" gives "A\n\nB", while an
					// empty notice leaves just "A".
					if (str4 != null && !str4.equals("")) {
						binding3.descriptionText.setText(str3 + "\n\n" + str4);
					} else {
						binding3.descriptionText.setText(str3);
					}
					TextView textView = playerLiveStreamFragment.titleView;
					textView.setText(mediaVideoModel.title);
					TextView textView2 = playerLiveStreamFragment.subtitleView;
					textView2.setText(str2);
					// Each Video state dispatches CheckStreamLive with the video's id to the
					// fragment's view model.
					playerLiveStreamFragment.getViewModel().dispatch(new ScreenIntent.CheckStreamLive(mediaVideoModel.id));
					KProperty<Object>[] kPropertyRefArr2 = PlayerLiveStreamFragment.delegatedProperties;
					ImageButton imageButton = captionsController.button;
					// The captions button is bound through the fragment's delegated property at
					// index 7.
					captionsController.bindCaptionsButton(playerLiveStreamFragment, kPropertyRefArr2[7], imageButton);
					EventDispatcher eventDispatcher = playerLiveStreamFragment.analytics;
					// The same videoView event goes to two sinks, the event dispatcher as a map
					// and the shared TrackingClient as a Bundle. Both carry the subtitle with
					// every colon removed, e.g. "News: Today" becomes "News Today". If the shared
					// client is unset, requireNonNull throws after the dispatcher has already
					// logged.
					eventDispatcher.logEventWithParams("videoView", MapsKt.mapOf(new Pair<>("program_title", StringsKt.replace(str2, ":", "", true))));
					Bundle bundle = new Bundle();
					bundle.putString("program_title", StringsKt.replace(str2, ":", "", true));
					tracking.TrackingClient analytics = AnalyticsHolder.analytics;
					Objects.requireNonNull(analytics);
					analytics.logEvent("videoView", bundle);
				} else if (screenState instanceof ScreenState.IsStreamLive) {
					// The flow becomes LiveData observed with the view lifecycle owner, so updates
					// stop when the fragment's view is destroyed; each IsStreamLive state adds
					// another observer.
					LiveData data = FlowLiveDataConversions.asLiveData(((ScreenState.IsStreamLive) screenState).data);
					LifecycleOwner owner = playerLiveStreamFragment.getViewLifecycleOwner();
					LiveEventHandler handler = new LiveEventHandler(playerLiveStreamFragment);
					data.observe(owner, new LiveEventObserver(handler));
				} else if (screenState instanceof ScreenState.Error) {
					// Errors are only logged; the screen is left unchanged.
					Timber.e(((ScreenState.Error) screenState).exception);
				}
				return Unit.INSTANCE;
		}
	}
}
