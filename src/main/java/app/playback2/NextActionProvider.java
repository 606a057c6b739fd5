/*
 * Factory for the next action: each invoke builds a new W5.r_2 from the service and from V_2.D
 * applied to the service with the "uamp.next" string.
 */
package app.playback2;

import X5.V_2;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import kotlin.jvm.functions.Function0;

public final class NextActionProvider implements Function0 {

    public final PlayerService service;

    public NextActionProvider(PlayerService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        int NO_ERROR_CODE = PlayerService.NO_ERROR_CODE;
        PlayerService playerService = service;
        return new W5.r_2(playerService, V_2.D(playerService,
                        "uamp.next"));
    }
}
