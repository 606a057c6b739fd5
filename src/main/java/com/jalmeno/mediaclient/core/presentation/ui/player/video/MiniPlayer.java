/*
 * Compact video player view that inflates a layout holding a PlayerView, close and play buttons
 * and a summary text. It reads optional play and pause icons and a stream flag from XML
 * attributes. Callers attach click actions, and the play action first updates the button's icon
 * and content description from the player's current state. The inner PlayerListener posts the
 * timeline callback five seconds after the first qualifying event batch, and invokes
 * clearAdsLoader when playback becomes ready outside an ad. Both callbacks are read from their
 * fields at the moment they fire.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.R;

import app.ui.viewbinding.MiniPlayerBinding2;

import com.google.android.exoplayer2.Player;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public final class MiniPlayer extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;

    public Function0<Unit> clearAdsLoader;

    public Function0<Unit> onTimelineCallback;
    /**
     * -1 means no icon is set. updatePlayPauseState changes the image only when both icons are
     * set.
     */
    public int pauseIcon;
    public int playIcon;
    public final PlayerListener playerListener;

    public final MiniPlayerBinding2 binding;

    public String summary;

    /**
     * While playing, this picks the stop description instead of the pause description.
     */
    public boolean isStream;

    public final class PlayerListener implements Player.Listener {
        /**
         * Set on the first qualifying event batch and not cleared anywhere in this class, so the
         * timeline callback is posted at most once per listener.
         */
        public boolean hideScheduled;

        public PlayerListener() {
        }

        // Reacts once, to the first event set whose first flag is 0
        @Override
        public final void onEvents(Player player, Player.Events events) {
            Intrinsics.checkNotNullParameter(player, "player");
            // events.get(0) is the first event in the batch; 0 is ExoPlayer's
            // Player.EVENT_TIMELINE_CHANGED.
            if (this.hideScheduled || events.get(0) != 0) {
                return;
            }
            this.hideScheduled = true;
            // The field is read when the post runs, 5000 ms later on the main thread. Whatever
            // callback is set then is invoked, and nothing runs if it is null.
            new Handler(Looper.getMainLooper()).postDelayed(() -> { if (getOnTimelineCallback() != null) getOnTimelineCallback().invoke(); }, 5000L);
        }

        @Override
        public final void onPlaybackStateChanged(int i) {
            // 3 is ExoPlayer's Player.STATE_READY; all other states are ignored.
            if (i != 3) {
                return;
            }
            Player playerFor = MiniPlayer.getPlayerFor(MiniPlayer.this);
            // Throws if no player is attached to the PlayerView when the ready state arrives.
            Intrinsics.checkNotNull(playerFor);
            if (playerFor.isPlayingAd()) {
                return;
            }
            // Ad playback also reaches the ready state, so the loader is cleared only when the
            // ready content is not an ad.
            Function0<Unit> clearAdsLoader = MiniPlayer.this.getClearAdsLoader();
            if (clearAdsLoader != null) {
                clearAdsLoader.invoke();
            }
        }
    }

    public MiniPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.playIcon = -1;
        this.pauseIcon = -1;
        this.playerListener = new PlayerListener();
        // Inflates with this view as parent, so the children are attached directly to it.
        LayoutInflater.from(context).inflate(R.layout.view_mini_player_video, this);
        // i tracks the id being looked up, so the exception names the first missing child.
        int i = R.id.ivMiniPlayerVideoClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(this, i);
        if (appCompatImageView != null) {
            i = R.id.ivMiniPlayerVideoPlay;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(this, i);
            if (appCompatImageView2 != null) {
                i = R.id.pvMiniPlayerVideo;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(this, i);
                if (playerView != null) {
                    i = R.id.tvMiniPlayerVideoSummary;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(this, i);
                    if (materialTextView != null) {
                        this.binding = new MiniPlayerBinding2(this, appCompatImageView, appCompatImageView2, playerView, materialTextView);
                        this.summary = "";
                        // Without XML attributes the defaults stay: no icons and not a stream.
                        if (attributeSet != null) {
                            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MiniPlayer);
                            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                            this.playIcon = typedArrayObtainStyledAttributes.getResourceId(R.styleable.MiniPlayer_play_icon, -1);
                            this.pauseIcon = typedArrayObtainStyledAttributes.getResourceId(R.styleable.MiniPlayer_pause_icon, -1);
                            this.isStream = typedArrayObtainStyledAttributes.getBoolean(R.styleable.MiniPlayer_is_stream, false);
                            typedArrayObtainStyledAttributes.recycle();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    private final Player getPlayer() {
        return this.binding.player.getPlayer();
    }

    /**
     * isPlaying is read before the action runs, so the icon shows the state the click should
     * produce. Clicking while playing passes false and shows the play icon. With no player
     * attached the icon is left alone, but the action still runs.
     */
    public static void handlePlayClick(MiniPlayer miniPlayer, Function1<? super View, ?> function1, View view) {
        Player player = miniPlayer.getPlayer();
        if (player != null) {
            miniPlayer.updatePlayPauseState(!player.isPlaying());
        }
        Intrinsics.checkNotNull(view);
        function1.invoke(view);
    }

    /**
     * Static accessor that lets PlayerListener reach the private getPlayer.
     */
    public static final Player getPlayerFor(MiniPlayer miniPlayer) {
        return miniPlayer.getPlayer();
    }

    public final Function0<Unit> getClearAdsLoader() {
        return this.clearAdsLoader;
    }

    public final Function0<Unit> getOnTimelineCallback() {
        return this.onTimelineCallback;
    }

    public final int getPauseIcon() {
        return this.pauseIcon;
    }

    public final int getPlayIcon() {
        return this.playIcon;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * z means playing. With z true and isStream true, the view shows the pause icon and the stop
     * description. With z false it shows the play icon and the play description whatever isStream
     * is. The description changes even when the icons are unset.
     */
    public final void updatePlayPauseState(boolean z) {
        int i = this.pauseIcon;
        MiniPlayerBinding2 miniPlayerBinding = this.binding;
        if (i != -1 && this.playIcon != -1) {
            AppCompatImageView ivMiniPlayerVideoPlay = miniPlayerBinding.expandIcon;
            Intrinsics.checkNotNullExpressionValue(ivMiniPlayerVideoPlay, "ivMiniPlayerVideoPlay");
            ivMiniPlayerVideoPlay.setImageResource(z ? this.pauseIcon : this.playIcon);
        }
        miniPlayerBinding.expandIcon.setContentDescription(getContext().getString(z ? this.isStream ? R.string.generic_stop_content_description : R.string.generic_pause_content_description : R.string.generic_play_content_description));
    }

    public final void setClearAdsLoader(Function0<Unit> function0) {
        this.clearAdsLoader = function0;
    }

    public final void setOnCloseClickListener(Function1<? super View, ?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The Function1 is wrapped as a click listener and its return value is discarded.
        this.binding.closeIcon.setOnClickListener(action::invoke);
    }

    public final void setOnMaximizeClickListener(Function1<? super View, ?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MiniPlayerBinding2 miniPlayerBinding = this.binding;
        // The PlayerView may have no surface view; then only the title view receives the action.
        View surfaceView = miniPlayerBinding.player.getVideoSurfaceView();
        if (surfaceView != null) {
            surfaceView.setOnClickListener(action::invoke);
        }
        miniPlayerBinding.title.setOnClickListener(action::invoke);
    }

    public final void setOnPlayClickListener(Function1<? super View, ?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Goes through handlePlayClick, so the icon changes before the caller's action runs.
        this.binding.expandIcon.setOnClickListener(view -> handlePlayClick(this, action, view));
    }

    public final void setOnTimelineCallback(Function0<Unit> function0) {
        this.onTimelineCallback = function0;
    }

    public final void setPauseIcon(int i) {
        this.pauseIcon = i;
    }

    public final void setPlayIcon(int i) {
        this.playIcon = i;
    }

    public final void setStream(boolean z) {
        this.isStream = z;
    }

    public final void setSummary(String value) {
        // Updates the visible text and the stored copy that getSummary returns.
        this.binding.title.setText(value);
        this.summary = value;
    }
}
