package app.playback;

import a5.M0_2;

import android.net.Uri;
import android.os.Bundle;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

/**
 * Routes session prepare requests to one PlayerService handler each: search query (a), URI (c) or
 * media ID (d). The play flag and extras are passed through as given.
 */
public final class MediaSessionCallbackForwarder implements g5.a_2.f_2 {
    public final PlayerService.PreparePlayItemRef uriHandler;
    public final PlayerService.PrepareFromMediaIdRef mediaIdHandler;
    public final PlayerService.PrepareFromSearchRef searchHandler;
    public MediaSessionCallbackForwarder(PlayerService.PreparePlayItemRef uriHandler, PlayerService.PrepareFromMediaIdRef mediaIdHandler, PlayerService.PrepareFromSearchRef searchHandler) {
        this.uriHandler = uriHandler;
        this.mediaIdHandler = mediaIdHandler;
        this.searchHandler = searchHandler;
    }
    @Override
    public final void a(String query, boolean playWhenReady, Bundle extras) {
        O9.p_2.f(query, "query");
        this.searchHandler.h(query, playWhenReady, extras);
    }
    // Custom commands are accepted but not handled.
    @Override
    public final void b(M0_2 player, String command) {
        O9.p_2.f(player, "player");
        O9.p_2.f(command, "command");
    }
    @Override
    public final void c(Uri uri, Bundle extras) {
        O9.p_2.f(uri, "uri");
        this.uriHandler.k(uri, extras);
    }
    @Override
    public final void d(String mediaId, boolean playWhenReady, Bundle extras) {
        O9.p_2.f(mediaId, "mediaId");
        this.mediaIdHandler.h(mediaId, playWhenReady, extras);
    }
}
