/*
 * Supplies a MediaRoot on demand: every invoke reads the service's application context at call
 * time and builds a fresh MediaRoot from it, so nothing is cached between calls.
 */
package app.playback2;

import android.content.Context;

import app.auto.MediaRoot;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import kotlin.jvm.functions.Function0;

public final class ApplicationContextProvider implements Function0 {

    public final PlayerService service;

    public ApplicationContextProvider(PlayerService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        int NO_ERROR_CODE = PlayerService.NO_ERROR_CODE;
        Context applicationContext = service.getApplicationContext();
        return new MediaRoot(applicationContext);
    }
}
