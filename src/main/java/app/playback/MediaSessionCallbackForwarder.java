/*
 * Routes media session prepare requests to three callbacks supplied at construction: URI requests
 * go to uriHandler, media-ID requests to mediaIdHandler and search requests to searchHandler.
 * getSupportedPrepareActions advertises both the prepare and the play variant for each of those
 * three sources. onPrepare, which names no source, does nothing, and onCommand returns false for
 * every command.
 */
package app.playback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import android.os.ResultReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

public final class MediaSessionCallbackForwarder implements MediaSessionConnector.PlaybackPreparer {
    /**
     * Receives only the URI and the extras; the playWhenReady flag is not passed to it.
     */
    public final Function2<Uri, Bundle, Unit> uriHandler;
    /**
     * Receives the media ID, the playWhenReady flag and the extras, in that order.
     */
    public final Function3<String, Boolean, Bundle, Unit> mediaIdHandler;
    /**
     * Same shape as mediaIdHandler, but the first argument is the search query text.
     */
    public final Function3<String, Boolean, Bundle, Unit> searchHandler;
    public MediaSessionCallbackForwarder(Function2<Uri, Bundle, Unit> uriHandler, Function3<String, Boolean, Bundle, Unit> mediaIdHandler, Function3<String, Boolean, Bundle, Unit> searchHandler) {
        this.uriHandler = uriHandler;
        this.mediaIdHandler = mediaIdHandler;
        this.searchHandler = searchHandler;
    }
    @Override
    public final void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
        // A null query fails with an exception here, before the handler runs.
        Intrinsics.checkNotNullParameter(query, "query");
        this.searchHandler.invoke(query, playWhenReady, extras);
    }
    // Custom commands are accepted but not handled.
    @Override
    public final boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(command, "command");
        return false;
    }
    @Override
    public final void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // playWhenReady is dropped here, unlike on the media-ID and search paths, so the URI
        // handler cannot tell a prepare from a play.
        this.uriHandler.invoke(uri, extras);
    }
    @Override
    public final void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.mediaIdHandler.invoke(mediaId, playWhenReady, extras);
    }
    @Override
    public final long getSupportedPrepareActions() {
        // Bitwise OR of six action flags; removing one pair stops the session from advertising
        // that source.
        return PlaybackStateCompat.ACTION_PREPARE_FROM_URI | PlaybackStateCompat.ACTION_PLAY_FROM_URI
                | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;
    }
    /**
     * Left empty, so a prepare that names no URI, media ID or query reaches none of the handlers.
     */
    @Override
    public final void onPrepare(boolean playWhenReady) {
    }
}
