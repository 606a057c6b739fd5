/*
 * Reads a queried flag value for the current config key into a shared AtomicReference, then wakes
 * a thread waiting on that reference's monitor.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final ConsentManager owner;
    public final AtomicReference result;


    public ResultWaiter(ConsentManager owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                AtomicReference result = this.result;
                MeasurementService service = owner.service;
                result.set(service.config.getFlagValue(service.getEventExecutor().getConfigKey(), MeasurementFlags.QUERIED_FLAG));
            } finally {
                // Notifying in finally wakes the waiting thread even if the read throws, in which
                // case the reference keeps its old value.
                this.result.notify();
            }
        }
    }
}
