/*
 * Maps each DownloadResult from the podcast view model onto the screen. Depending on the result it
 * sets the download toggle or shows a message; after a finished delete it also sends a delete
 * intent to the player and leaves the screen. Results are tested in order, the first match wins,
 * and a value that matches none of them does nothing.
 */
package app.events;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.DownloadResult;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.R;

import app.ui.common.Messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.media.intents.PlayerIntent;

public final class PodcastEventHandler implements Function1 {
    public final PlayerPodcastFragment fragment;

    public PodcastEventHandler(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DownloadResult downloadResult = (DownloadResult) obj;
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        if (downloadResult instanceof DownloadResult.DeleteCompleted) {
            // The toggle is cleared even when the id is null; only the player intent, the message
            // and the back navigation depend on the id.
            fragment.updateDownloadToggle(false);
            String str = ((DownloadResult.DeleteCompleted) downloadResult).id;
            if (str != null) {
                PlayerPodcastFragment playerPodcastFragment = fragment;
                playerPodcastFragment.getPlayerViewModel().send(new PlayerIntent.DeleteMedia(str));
                Messages.showMessage(playerPodcastFragment, playerPodcastFragment.getString(R.string.listen_podcasts_delete_completed), 0);
                // Leaving the screen is the last step, after the intent and the message have been
                // sent from the still-attached fragment.
                playerPodcastFragment.requireActivity().onBackPressed();
            }
        } else if (Intrinsics.areEqual(downloadResult, DownloadResult.IdleResult.instance)) {
            fragment.updateDownloadToggle(true);
            Messages.showMessage(fragment, fragment.getString(R.string.listen_podcasts_download_completed), 0);
        } else if (downloadResult instanceof DownloadResult.DownloadExist) {
            // Sets the toggle straight from alreadyExists, with no message.
            fragment.updateDownloadToggle(((DownloadResult.DownloadExist) downloadResult).alreadyExists);
        } else if (Intrinsics.areEqual(downloadResult, DownloadResult.FailedResult.instance)) {
            fragment.updateDownloadToggle(false);
            // Failure resets the toggle and shows the failed message with 1 as the last argument,
            // where the other messages here pass 0.
            Messages.showMessage(fragment, fragment.requireContext().getString(R.string.listen_podcasts_download_failed), 1);
        } else if (Intrinsics.areEqual(downloadResult, DownloadResult.StartedResult.instance)) {
            // Started, Cancelled and Completed all put the toggle into LOADING; none of them sets
            // it on or off.
            fragment.getBinding().lPlayerLayout.tdvPlayerPodcastToggle.setToggleState(ToggleDownloadView.ToggleState.LOADING);
        } else if (downloadResult instanceof DownloadResult.Error) {
            // Error shows the exception's localized message and leaves the toggle unchanged.
            Messages.showMessage(fragment, ((DownloadResult.Error) downloadResult).exception.getLocalizedMessage(), 0);
        } else if (Intrinsics.areEqual(downloadResult, DownloadResult.CancelledResult.instance)) {
            fragment.getBinding().lPlayerLayout.tdvPlayerPodcastToggle.setToggleState(ToggleDownloadView.ToggleState.LOADING);
        } else if (Intrinsics.areEqual(downloadResult, DownloadResult.CompletedResult.instance)) {
            fragment.getBinding().lPlayerLayout.tdvPlayerPodcastToggle.setToggleState(ToggleDownloadView.ToggleState.LOADING);
        }
        return Unit.INSTANCE;
    }
}
