/*
 * Applies player updates to the podcast screen. A Media2 update becomes the fragment's current
 * media and fills in the whole player: the download-state request, the toggle listener, the share
 * text, play/pause state, summary, title, subtitle, duration, progress maximum, thumbnail and its
 * description. A Progress update only refreshes the elapsed-time label and the progress position,
 * and other update types change nothing. DownloadToggleHandler and OnShareClickListener later read
 * the media and pendingTitle stored here.
 */
package app.events;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.media.intents.PlayerUpdate;
import images.ImageLoader;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerPodcastBinding;
import com.jalmeno.mediaclient.core.databinding.PlayerControlsBinding;
import app.watch.WatchUtils;

import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastAction;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel;
import com.jalmeno.mediaclient.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.CharsKt;

public final class PlayerStateHandler implements Function1 {
    public final PlayerPodcastFragment fragment;

    public PlayerStateHandler(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        PlayerUpdate playerUpdate = (PlayerUpdate) obj;
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        // A null update throws here, before either branch runs.
        Intrinsics.checkNotNull(playerUpdate);
        PlayerPodcastFragment playerPodcastFragment = fragment;
        if (playerUpdate instanceof PlayerUpdate.Media2) {
            final FragmentPlayerPodcastBinding fragmentPlayerPodcastBinding = playerPodcastFragment.getBinding();
            // Stored first so that every later read of fragment.media sees the new episode; if
            // data is null, the first check below throws UninitializedPropertyAccessException.
            playerPodcastFragment.media = ((PlayerUpdate.Media2) playerUpdate).data;
            // Each new episode resets the sleep button by passing false.
            playerPodcastFragment.updateSleepButton(false);
            final PlayerControlsBinding playerPodcastContentBinding2 = playerPodcastFragment.getBinding().lPlayerLayout;
            PlayerPodcastViewModel playerPodcastViewModel = (PlayerPodcastViewModel) playerPodcastFragment.sleepTimerViewModel$delegate.getValue();
            MediaModel mediaModel = playerPodcastFragment.media;
            if (mediaModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            // Requests the existing-download state for this episode before the toggle listener is
            // attached.
            playerPodcastViewModel.send(new PlayerPodcastAction.GetDownloadIfExistAction(mediaModel));
            // A fresh DownloadToggleHandler is installed for each episode; it reads fragment.media
            // when tapped, and that is already set at this point.
            playerPodcastContentBinding2.tdvPlayerPodcastToggle.setOnToggleListener(new DownloadToggleHandler(playerPodcastFragment));
            MediaModel mediaModel2 = playerPodcastFragment.media;
            if (mediaModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            // The share button sends this summary, not the title.
            playerPodcastFragment.pendingTitle = mediaModel2.summary;
            if (mediaModel2.isPlaying) {
                playerPodcastFragment.updatePlayPauseButton(true);
            } else {
                playerPodcastFragment.updatePlayPauseButton(false);
            }
            final TextView summaryText = fragmentPlayerPodcastBinding.tvPlayerSummary;
            MediaModel summaryModel = playerPodcastFragment.media;
            if (summaryModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            String summary = summaryModel.summary;
            // A null summary clears the text; otherwise WatchUtils.cleanText prepares it before it
            // is shown.
            summaryText.setText(summary != null ? WatchUtils.cleanText(summary) : null);
            final PlayerControlsBinding playerPodcastContentBinding = fragmentPlayerPodcastBinding.lPlayerLayout;
            final TextView textView = playerPodcastContentBinding.tvPlayerPodcastTitle;
            final AppCompatImageView appCompatImageView = playerPodcastContentBinding.ivPlayerPodcastThumbnail;
            MediaModel mediaModel3 = playerPodcastFragment.media;
            if (mediaModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            textView.setText(mediaModel3.title);
            final TextView textView2 = playerPodcastContentBinding.tvPlayerPodcastSubtitle;
            MediaModel mediaModel4 = playerPodcastFragment.media;
            if (mediaModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            textView2.setText(mediaModel4.subtitle);
            final TextView textView3 = playerPodcastContentBinding.tvPlayerPodcastEndTime;
            MediaModel mediaModel5 = playerPodcastFragment.media;
            if (mediaModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            Context context = playerPodcastFragment.requireContext();
            // The duration is split into whole minutes and leftover seconds: 754 seconds gives 12
            // and 34, which fill the two arguments of the format string.
            int i = mediaModel5.durationSeconds;
            String string = context.getString(R.string.player_duration_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int i2 = i / 60;
            int i3 = i - (i2 * 60);
            // A negative duration, for example -1, shows the unknown-duration string instead, and
            // the minute and second values computed above are then ignored.
            if (i < 0) {
                string = context.getString(R.string.player_duration_unknown);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                string = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, 2));
            }
            textView3.setText(string);
            final ProgressBar progressBar = playerPodcastContentBinding.sbPlayerPodcastProgress;
            MediaModel mediaModel6 = playerPodcastFragment.media;
            if (mediaModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            // The progress bar range is the duration in seconds, which matches Progress updates,
            // whose value is also formatted as seconds below.
            progressBar.setMax(mediaModel6.durationSeconds);
            MediaModel mediaModel7 = playerPodcastFragment.media;
            if (mediaModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            String str2 = mediaModel7.imageUrl;
            // Without an image URL the thumbnail is not touched, so whatever image it already
            // showed stays in place.
            if (str2 != null) {
                final ImageLoader viewModelFactory = playerPodcastFragment.mediaPlayer;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    throw null;
                }
                ImageLoader.Request request = viewModelFactory.load(str2);
                request.placeholder(R.drawable.ic_empty_player_audio);
                // The placeholder and the requested size are set on the request before into() is
                // called with the thumbnail view.
                request.size = 48;
                request.into(appCompatImageView);
            }
            MediaModel mediaModel8 = playerPodcastFragment.media;
            if (mediaModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaModel");
                throw null;
            }
            DownloadExtras downloadExtras = mediaModel8.downloadExtras;
            // The thumbnail's content description is the podcast title with trailing whitespace
            // removed; leading spaces stay, and a missing title leaves the description unchanged.
            if (downloadExtras != null && (str = downloadExtras.podcastTitle) != null) {
                // trim trailing whitespace
                int end = str.length();
                // Walks back from the end while the last character is whitespace: "News  " stops
                // at end 4, and an all-blank title ends at 0, which gives an empty description.
                while (end > 0 && CharsKt.isWhitespace(str.charAt(end - 1))) {
                    end--;
                }
                appCompatImageView.setContentDescription(str.subSequence(0, end).toString());
            }
        } else if (playerUpdate instanceof PlayerUpdate.Progress) {
            // Progress updates neither read nor change fragment.media.
            final PlayerControlsBinding playerPodcastContentBinding3 = playerPodcastFragment.getBinding().lPlayerLayout;
            final int i4 = ((PlayerUpdate.Progress) playerUpdate).progress;
            Context context2 = playerPodcastFragment.requireContext();
            String string2 = context2.getString(R.string.player_duration_format);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // This is the same split as for the duration: progress 125 shows as 2 and 5 in the
            // format string, and a negative value shows the unknown string.
            int i5 = i4 / 60;
            int i6 = i4 - (i5 * 60);
            if (i4 < 0) {
                string2 = context2.getString(R.string.player_duration_unknown);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            } else {
                string2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(i5), Integer.valueOf(i6)}, 2));
            }
            playerPodcastContentBinding3.tvPlayerPodcastCurrentTime.setText(string2);
            // The raw value also moves the progress bar, whose maximum was set from the episode
            // duration.
            playerPodcastContentBinding3.sbPlayerPodcastProgress.setProgress(i4);
        }
        return Unit.INSTANCE;
    }
}
