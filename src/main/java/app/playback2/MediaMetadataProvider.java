/*
 * Answers the a callback with the player service's current metadata and ignores its M0_2 argument;
 * the service is asked on every call, so later metadata changes show up.
 */
package app.playback2;

import a5.M0_2;

import android.support.v4.media.MediaMetadataCompat;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

public final class MediaMetadataProvider implements g5.a_2.e_2 {
    public final PlayerService service;
    public MediaMetadataProvider(PlayerService service) {
        this.service = service;
    }

    @Override
    public final MediaMetadataCompat a(M0_2 it) {
        int NO_ERROR_CODE = PlayerService.NO_ERROR_CODE;
        PlayerService playerService = service;
        return playerService.getCurrentMetadata();
    }
}
