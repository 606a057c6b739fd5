/*
 * Builds the player service's media notification and feeds it the title, text and tap intent from
 * the session's current metadata. The constructor creates a controller from the session token and
 * wraps it in DescriptionAdapter. It then builds the notification manager with a fixed
 * notification ID and channel ID and attaches the same token. It also opens a coroutine scope on
 * the main dispatcher and keeps the image loader, so code holding this delegate can reach both.
 */
package app.playback;

import com.jalmeno.mediaclient.R;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.jalmeno.mediaclient.core.common.services.PlayerService;

import images.ImageLoader;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Creates the notification channel and the PlayerNotificationManager for PlayerService, then binds it
 * to the session token.
 */
public final class PlayerNotificationDelegate {
    public final PlayerService service;
    /**
     * Main dispatcher plus a SupervisorJob, so one failed child coroutine does not cancel the
     * others.
     */
    public final CoroutineScope scope;
    public final ImageLoader imageLoader;
    public final PlayerNotificationManager playerNotificationManager;
    public PlayerNotificationDelegate(PlayerService service, ImageLoader imageLoader, MediaSessionCompat.Token token, PlayerService.NotificationListener listener) {
        // Only imageLoader is null-checked here; service, token and listener are used as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.service = service;
        this.imageLoader = imageLoader;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        // The adapter queries this controller each time the notification asks for title, text or
        // intent, so the values follow the session's current metadata.
        MediaControllerCompat controller = new MediaControllerCompat(service, token);
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter(controller);
        // The channel (API 26+) is created by the builder; the seven button icons are ExoPlayer's.
        PlayerNotificationManager manager = new PlayerNotificationManager.Builder(service, 45881, "com.jalmeno.mediaclient.media.NOW_PLAYING")
                .setChannelNameResourceId(R.string.notification_channel)
                .setChannelDescriptionResourceId(R.string.notification_channel_description)
                .setMediaDescriptionAdapter(descriptionAdapter)
                .setNotificationListener(listener)
                .setSmallIconResourceId(R.drawable.ic_notification)
                .build();
        // Attaching the token after build ties the notification's controls to the same session
        // that the controller reads.
        manager.setMediaSessionToken(token);
        this.playerNotificationManager = manager;
    }
    public final class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
        public final MediaControllerCompat controller;
        public Uri uri;
        public Bitmap bitmap;
        public DescriptionAdapter(MediaControllerCompat controller) {
            this.controller = controller;
        }
        @Override
        public CharSequence getCurrentContentTitle(Player player) {
            // Falls back to an empty title when the session has no metadata yet.
            return controller.getMetadata() != null ? controller.getMetadata().getDescription().getTitle() : "";
        }
        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            // Tapping the notification fires the session's registered activity intent; this is
            // null if the session never set one.
            return controller.getSessionActivity();
        }
        @Override
        public CharSequence getCurrentContentText(Player player) {
            // Returns null rather than an empty string when there is no metadata, unlike the
            // title.
            return controller.getMetadata() != null ? controller.getMetadata().getDescription().getSubtitle() : null;
        }
        // The app's image loader draws into views only, so the notification shows no large icon.
        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            return null;
        }
    }
}
