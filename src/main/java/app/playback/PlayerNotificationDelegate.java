package app.playback;

import res.Drawables;
import res.Strings;

import V5.i_2;

import X5.F_2;
import X5.V_2;

import Z9.E_2;
import Z9.Q_2;
import Z9.q0_2;
import Z9.x0_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import ea.f_2;
import ea.r_2;

import imageloader.ImageLoader;
import imageloader.ViewModelFactory;

/**
 * Creates the notification channel and the i_2 instance for PlayerService, then binds the instance
 * to the session token.
 */
public final class PlayerNotificationDelegate {
    public final PlayerService service;
    public final f_2 scope;
    public final ImageLoader imageLoader;
    public final i_2 notificationManager;
    public PlayerNotificationDelegate(PlayerService service, ViewModelFactory imageLoader, MediaSessionCompat.Token token, PlayerService.NotificationListener listener) {
        O9.p_2.f(imageLoader, "imageLoader");
        this.service = service;
        this.imageLoader = imageLoader;
        x0_2 dispatcher = D9.b_2.b();
        ga.c_2 mainCoroutine = Q_2.a;
        q0_2 scopeSource = r_2.a;
        // getClass on a null reference throws NullPointerException, so a missing value fails here.
        scopeSource.getClass();
        this.scope = E_2.a(E9.i_2.a_2.a_3.c(scopeSource, dispatcher));
        MediaControllerCompat controller = new MediaControllerCompat(service, token);
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter(controller);
        int playButton = V5.k_2.exo_notification_play;
        int pauseButton = V5.k_2.exo_notification_pause;
        int stopButton = V5.k_2.exo_notification_stop;
        int rewindButton = V5.k_2.exo_notification_rewind;
        int fastForwardButton = V5.k_2.exo_notification_fastforward;
        int previousButton = V5.k_2.exo_notification_previous;
        int nextButton = V5.k_2.exo_notification_next;
        int channelNameResource = Strings.notification_channel;
        int channelDescriptionResource = Strings.notification_channel_description;
        int smallIconResource = Drawables.ic_notification;
        // Notification channels exist only from API 26 on.
        if (channelNameResource != 0) {
            int sdkInt = V_2.a;
            if (sdkInt >= 26) {
                NotificationManager systemService = (NotificationManager) service.getSystemService("notification");
                // Fails with NullPointerException if the service lookup returned null.
                systemService.getClass();
                T6.d_2.b();
                NotificationChannel channel = F_2.a(service.getString(channelNameResource));
                // The description is optional. With id 0 the channel is created without one.
                if (channelDescriptionResource != 0) {
                    channel.setDescription(service.getString(channelDescriptionResource));
                }
                systemService.createNotificationChannel(channel);
            }
        }
        // The seven button icons are passed by position in this order: play, pause, stop, rewind,
        // fast-forward, previous, next. Keep that order.
        i_2 manager = new i_2(service, descriptionAdapter, listener, smallIconResource, playButton, pauseButton, stopButton, rewindButton, fastForwardButton, previousButton, nextButton);
        // The token is replaced only when it differs from the current one.
        if (!V_2.a(manager.t, token)) {
            manager.t = token;
            // A refresh is posted only while manager.r is set. Otherwise the new token is used
            // later.
            if (manager.r) {
                Handler handler = manager.f;
                // Checking first leaves at most one message 0 pending, so repeated token changes
                // don't queue duplicates.
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0);
                }
            }
        }
        this.notificationManager = manager;
    }
    /**
     * Holds the controller for this session, plus the last uri and bitmap.
     */
    public final class DescriptionAdapter {
        public final MediaControllerCompat controller;
        public Uri uri;
        public Bitmap bitmap;
        public DescriptionAdapter(MediaControllerCompat controller) {
            this.controller = controller;
        }
    }
}
