/*
 * Follows the same sequence as TimedTask but without the reset step. It applies the session, then
 * updates it with the stored source and event time, passing false as the fifth argument. When the
 * session comparison flag is enabled, it then compares the session with the previous one.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.G5_2;

public final class TimedTaskDelayed implements Runnable {
    public final ConsentManager owner;
    public final EventSession session;
    public final int source;
    public final long eventTime;
    public final boolean sendEvent;
    public final EventSession previousSession;

    public TimedTaskDelayed(ConsentManager owner, EventSession session, int source, long eventTime, boolean sendEvent, EventSession previousSession) {
        this.owner = owner;
        this.session = session;
        this.source = source;
        this.eventTime = eventTime;
        this.sendEvent = sendEvent;
        this.previousSession = previousSession;
    }

    @Override
    public final void run() {
        this.owner.applySession(this.session);
        ConsentManager.updateSession(this.owner, this.session, this.source, this.eventTime, false, this.sendEvent);
        G5_2.b();
        if (this.owner.service.config.isFlagEnabled(null, MeasurementFlags.SESSION_COMPARISON_FLAG)) {
            ConsentManager.compareSessions(this.owner, this.session, this.previousSession);
        }
    }
}
