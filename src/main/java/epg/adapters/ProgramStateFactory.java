/*
 * Creates a new ProgramState on each call, as a no-argument Kotlin function object, so each
 * invocation yields its own state holder.
 */
package epg.adapters;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import epg.state.ProgramState;

import kotlin.jvm.functions.Function0;

public final class ProgramStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        int companion = EpgView.DEFAULT_VALUE;
        return new ProgramState();
    }
}
