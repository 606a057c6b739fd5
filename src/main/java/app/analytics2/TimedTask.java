/*
 * Applies a new event session through ConsentManager, then resets it with the stored timestamp. It
 * then updates the session with the stored source and event time, passing true as the fifth
 * argument, where TimedTaskDelayed passes false. Last, when the session comparison flag is
 * enabled, it compares the new session with the previous one.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.G5_2;

public final class TimedTask implements Runnable {
    public final ConsentManager owner;
    public final EventSession session;
    public final long resetTimestamp;
    public final int source;
    public final long eventTime;
    public final boolean sendEvent;
    public final EventSession previousSession;

    public TimedTask(ConsentManager owner, EventSession session, long resetTimestamp, int source, long eventTime, boolean sendEvent, EventSession previousSession) {
        this.owner = owner;
        this.session = session;
        this.resetTimestamp = resetTimestamp;
        this.source = source;
        this.eventTime = eventTime;
        this.sendEvent = sendEvent;
        this.previousSession = previousSession;
    }

    @Override
    public final void run() {
        this.owner.applySession(this.session);
        // The reset runs before updateSession, so the update works on the reset state.
        this.owner.reset(this.resetTimestamp, false);
        ConsentManager.updateSession(this.owner, this.session, this.source, this.eventTime, true, this.sendEvent);
        G5_2.b();
        if (this.owner.service.config.isFlagEnabled(null, MeasurementFlags.SESSION_COMPARISON_FLAG)) {
            ConsentManager.compareSessions(this.owner, this.session, this.previousSession);
        }
    }
}
