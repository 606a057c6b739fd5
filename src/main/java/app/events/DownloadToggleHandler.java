/*
 * Turns taps on the download toggle into view-model actions for the current media. The first
 * toggle action deletes the saved download, and the second records an analytics event and then
 * starts a download. PlayerStateHandler installs this handler each time new media arrives, after
 * it has set fragment.media, so the media checks here normally pass.
 */
package app.events;

import androidx.lifecycle.ViewModelLazy;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastAction;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DownloadToggleHandler implements Function1 {
    public final PlayerPodcastFragment fragment;

    public DownloadToggleHandler(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The lazy delegate named for the sleep timer is the one cast to PlayerPodcastViewModel
        // below; getValue() obtains the view model on first use and returns the same one
        // afterwards.
        ViewModelLazy viewModelLazy = fragment.sleepTimerViewModel$delegate;
        ToggleDownloadView.ToggleAction toggleState = (ToggleDownloadView.ToggleAction) obj;
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        Intrinsics.checkNotNullParameter(toggleState, "toggleState");
        PlayerPodcastFragment playerPodcastFragment = fragment;
        // Branching is on the enum ordinal: 0 deletes, 1 downloads, and any other ordinal falls
        // through to NoWhenBranchMatchedException at the end.
        int ordinal = toggleState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                MediaModel mediaModel = playerPodcastFragment.media;
                // A null media means the lateinit property was never set; the helper call throws,
                // so the throw null after it is never reached.
                if (mediaModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                    throw null;
                }
                String str = mediaModel.subtitle;
                DownloadExtras downloadExtras = mediaModel.downloadExtras;
                String str2 = downloadExtras != null ? downloadExtras.podcastTitle : null;
                // Analytics is sent only when both the subtitle and the podcast title from
                // downloadExtras exist; the download action below is sent either way.
                if (str != null && str2 != null) {
                    DownloadAnalytics downloadAnalytics = playerPodcastFragment.featureController;
                    if (downloadAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("events");
                        throw null;
                    }
                    downloadAnalytics.trackDownload(str, str2);
                }
                PlayerPodcastViewModel playerPodcastViewModel = (PlayerPodcastViewModel) viewModelLazy.getValue();
                MediaModel mediaModel2 = playerPodcastFragment.media;
                if (mediaModel2 != null) {
                    playerPodcastViewModel.send(new PlayerPodcastAction.DownloadContentAction(mediaModel2));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
        } else {
            // Ordinal 0 sends a delete request for the current media and returns without recording
            // any analytics.
            PlayerPodcastViewModel playerPodcastViewModel2 = (PlayerPodcastViewModel) viewModelLazy.getValue();
            MediaModel mediaModel3 = playerPodcastFragment.media;
            if (mediaModel3 != null) {
                playerPodcastViewModel2.send(new PlayerPodcastAction.DeleteDownloadAction(mediaModel3));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
            throw null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
