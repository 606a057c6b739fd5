/*
 * Callback that accepts a Boolean and does nothing with it; unboxing makes a null argument throw
 * NullPointerException, and every call returns Unit.
 */
package app.playback2;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanCallback implements Function1 {

    public NoOpBooleanCallback() {
    }

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        int NO_ERROR_CODE = PlayerService.NO_ERROR_CODE;
        return Unit.INSTANCE;
    }
}
