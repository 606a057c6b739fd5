/*
 * Reacts to each wrapped screen state for video playback, either updating the video mini player or
 * navigating to a full player. IsStreamLive turns its data flow into LiveData observed on the
 * activity by a MainStateConsumer. Every other state reads the activity's PlayerScreenState and
 * branches on its type: Loading hides the mini player, Video attaches the state's player,
 * IsPlaying updates the play button, PlayerVideo and PlayerTv pause audio and navigate, and Error
 * is logged. Any other state type changes nothing.
 */
package app.main.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import ui.binding.MiniPlayerBinding;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.MiniPlayer;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import firebase.GlobalToPlayerAction;
import firebase.NetworksToPlayerTvAction;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.media.intents.ScreenState;

import com.jalmeno.mediaclient.R;

import androidx.lifecycle.FlowLiveDataConversions;

import app.ui.viewbinding.MiniPlayerBinding2;

import events.ViewEventWrapper;

public final class VideoPlayerStateHandler implements Function1 {
    public final MainActivity activity;

    public VideoPlayerStateHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewEventWrapper wrapper = (ViewEventWrapper) obj;
        int noFlags = MainActivity.NO_FLAGS;
        ScreenState state = (ScreenState) wrapper.content;
        boolean isStreamLive = state instanceof ScreenState.IsStreamLive;
        int defaultIndex = 0;
        MainActivity mainActivity = this.activity;
        if (isStreamLive) {
            // The observer is bound to the activity's lifecycle, and each IsStreamLive state
            // registers its own new observer.
            LiveData liveData = FlowLiveDataConversions.asLiveData(((ScreenState.IsStreamLive) state).data);
            MainStateConsumer consumer = new MainStateConsumer(mainActivity, 0);
            liveData.observe(mainActivity, new ObserverAdapter(0, consumer));
        } else {
            // The screen state is fetched only for states other than IsStreamLive, so that path
            // never builds it.
            PlayerScreenState screenState = (PlayerScreenState) mainActivity.playerScreenState.getValue();
            NavController navController = screenState.navController;
            Lazy channelModels = screenState.channelModels;
            NowPlayingViewModel nowPlayingViewModel = screenState.nowPlayingViewModel;
            MiniPlayerBinding binding = screenState.binding;
            if (state instanceof ScreenState.Loading) {
                screenState.setKeepScreenOn(false);
                // Keep-screen-on is cleared before the video mini player is set to View.GONE (8).
                binding.videoMiniPlayer.setVisibility(8);
            } else {
                boolean isVideo = state instanceof ScreenState.Video;
                Object match = null;
                if (isVideo) {
                    ScreenState.Video video = (ScreenState.Video) state;
                    // 0 is View.VISIBLE.
                    binding.videoMiniPlayer.setVisibility(0);
                    MiniPlayer miniPlayer = binding.videoMiniPlayer;
                    miniPlayer.setSummary(video.data.subtitle);
                    MediaVideoModel data = video.data;
                    miniPlayer.setPauseIcon(data.iconResId);
                    miniPlayer.setStream(data.isLive);
                    Player videoPlayer = video.player;
                    Intrinsics.checkNotNullParameter(videoPlayer, "player");
                    MiniPlayerBinding2 playerBinding = miniPlayer.binding;
                    // Detaching first means that setting the same player again still rebinds the
                    // view, because PlayerView does nothing when given the player it already has.
                    playerBinding.player.setPlayer(null);
                    PlayerView playerView = playerBinding.player;
                    playerView.setPlayer(videoPlayer);
                    View videoSurfaceView = playerView.getVideoSurfaceView();
                    if (videoSurfaceView != null) {
                        videoSurfaceView.setContentDescription(miniPlayer.getContext()
                                .getString(R.string.generic_video_content_description));
                    }
                    // The button is synced from the player's current state here because the
                    // listener added next only reports later changes.
                    miniPlayer.updatePlayPauseState(videoPlayer.isPlaying());
                    Player attachedPlayer = playerView.getPlayer();
                    if (attachedPlayer != null) {
                        // A Video state adds the mini player's listener each time it arrives;
                        // getPlayer returns the player set just above.
                        attachedPlayer.addListener(miniPlayer.playerListener);
                        Unit unit = Unit.INSTANCE;
                    }
                    miniPlayer.setOnTimelineCallback(new PlayerStateAction(screenState, video));
                    // When the mini player calls this, the player component's video is set to
                    // null.
                    miniPlayer.setClearAdsLoader(() -> { screenState.nowPlayingVideoViewModel.getPlayerComponent().setVideo(null); return Unit.INSTANCE; });
                } else if (state instanceof ScreenState.IsPlaying) {
                    if (((ScreenState.IsPlaying) state).isPlaying) {
                        binding.videoMiniPlayer.updatePlayPauseState(true);
                    } else {
                        binding.videoMiniPlayer.updatePlayPauseState(false);
                    }
                } else if (state instanceof ScreenState.PlayerVideo) {
                    ScreenState.PlayerVideo playerVideo = (ScreenState.PlayerVideo) state;
                    screenState.setKeepScreenOn(true);
                    // Audio is paused before navigating so it does not keep playing under the
                    // video player; PlayerTv below does the same.
                    nowPlayingViewModel.send(PlayerIntent.PauseMedia.INSTANCE);
                    MediaType mediaType = playerVideo.mediaType;
                    MediaVideoModel videoData = playerVideo.data;
                    Intrinsics.checkNotNullParameter(mediaType, "type");
                    navController.navigate(new GlobalToPlayerAction(mediaType, videoData));
                } else if (state instanceof ScreenState.PlayerTv) {
                    ScreenState.PlayerTv playerTv = (ScreenState.PlayerTv) state;
                    screenState.setKeepScreenOn(true);
                    nowPlayingViewModel.send(PlayerIntent.PauseMedia.INSTANCE);
                    // The first TV request here runs ChannelModelsProvider, which throws if
                    // remoteInfoUrls is not yet loaded.
                    ChannelModel[] channels = (ChannelModel[]) channelModels.getValue();
                    Intrinsics.checkNotNullParameter(channels, "<this>");
                    // Find the position of the requested channel, falling back to the first one
                    IndexingIterator indexingIterator = new IndexingIterator<>(ArrayIteratorKt.iterator(channels));
                    while (indexingIterator.hasNext()) {
                        Object next = indexingIterator.next();
                        // Matches channel ids against playerTv.data: data "2" matches the second
                        // model, giving index 1, while data "7" matches nothing, match stays null
                        // and index falls back to defaultIndex 0.
                        if (Intrinsics.areEqual(((ChannelModel) ((IndexedValue) next).getValue()).id, playerTv.data)) {
                            match = next;
                            break;
                        }
                    }
                    IndexedValue indexedValue = (IndexedValue) match;
                    int index = indexedValue != null ? indexedValue.getIndex() : defaultIndex;
                    MediaType.Tv tvType = MediaType.Tv.INSTANCE;
                    // The lazy returns the same array it built above, so the index found still
                    // points into this array.
                    ChannelModel[] allChannels = (ChannelModel[]) channelModels.getValue();
                    boolean playerExpanded = playerTv.playerExpanded;
                    Intrinsics.checkNotNullParameter(tvType, "type");
                    Intrinsics.checkNotNullParameter(allChannels, "channels");
                    navController.navigate(new NetworksToPlayerTvAction(tvType, allChannels, index, playerExpanded));
                } else if (state instanceof ScreenState.Error) {
                    // Errors are only logged; the mini player and navigation are left as they
                    // were.
                    Timber.e(((ScreenState.Error) state).exception);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
