/*
 * Click handler that opens the full player for whatever the now-playing view model currently
 * holds. It maps the current media to Live, Podcast or Nothing, logs an analytics event named
 * after that type, and navigates with a GlobalToPlayerAction carrying no video data. For Nothing
 * it neither logs nor navigates.
 */
package app.main.ui;

import android.view.View;

import androidx.navigation.NavController;

import app.analytics.EventDispatcher;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import firebase.GlobalToPlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeClickHandler implements Function1 {
    public final MainActivity activity;

    public MediaTypeClickHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        int noFlags = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(it, "it");
        MainActivity mainActivity = this.activity;
        MediaModel mediaModel = mainActivity.getNowPlayingViewModel().getCurrentMedia();
        // isLive is a nullable Boolean: TRUE gives Live, FALSE gives Podcast, and null, like
        // having no current media at all, gives Nothing, so the click is ignored.
        MediaType mediaType = mediaModel != null ? Intrinsics.areEqual(mediaModel.isLive, Boolean.TRUE) ? MediaType.Live.INSTANCE : Intrinsics.areEqual(mediaModel.isLive, Boolean.FALSE) ? MediaType.Podcast.INSTANCE : MediaType.Nothing.INSTANCE : MediaType.Nothing.INSTANCE;
        if (!Intrinsics.areEqual(mediaType, MediaType.Nothing.INSTANCE)) {
            EventsHolder events = mainActivity.events;
            // events and navController are activity fields that must be set before a click; a null
            // one throws UninitializedPropertyAccessException.
            if (events == null) {
                Intrinsics.throwUninitializedPropertyAccessException("events");
                throw null;
            }
            // The event is logged before navController is checked, so a missing controller still
            // records the analytics event before the exception.
            EventDispatcher eventDispatcher = events.dispatcher;
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            if (mediaType.equals(MediaType.Live.INSTANCE)) {
                eventDispatcher.logEvent("radio_player");
            } else if (mediaType.equals(MediaType.Podcast.INSTANCE)) {
                eventDispatcher.logEvent("podcast_player");
            }
            // The null second argument means no video model is passed to the player screen.
            GlobalToPlayerAction globalToPlayerAction = new GlobalToPlayerAction(mediaType, null);
            NavController navController = mainActivity.navController;
            if (navController != null) {
                navController.navigate(globalToPlayerAction);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
