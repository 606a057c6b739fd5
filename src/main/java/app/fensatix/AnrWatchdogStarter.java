/*
 * Starts ANR monitoring at most once, when the feature is toggled on. Under the AnrReportSender
 * class lock it sets the shared sending flag, sends cached reports when k_2.c() is true, and then
 * schedules AnrDetector's enqueue subscriber to run repeatedly. Settings updates do nothing beyond
 * a cast.
 */
package app.fensatix;

import A4.FeatureManager;

import D4.AnrDetector;
import D4.AnrReportSender;

import F4.ErrorLogger;

import X5.SettingsManager;

import com.facebook.k_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrWatchdogStarter implements FeatureManager.Callback, SettingsManager.Listener {
    @Override
    public void onFeatureToggled(boolean z) {
        if (z) {
            AtomicBoolean atomicBoolean = AnrReportSender.sending;
            synchronized (AnrReportSender.class) {
                if (ErrorLogger.isDisabled(AnrReportSender.class)) {
                    return;
                }
                try {
                    // getAndSet returns the old value, so only the first enabled toggle gets past
                    // here. The flag is set before any later step can throw, and it is never
                    // cleared here.
                    if (AnrReportSender.sending.getAndSet(true)) {
                        return;
                    }
                    // Unused reads; they only make sure the classes are initialized.
                    com.facebook.c_2 sdkState = com.facebook.c_2.a;
                    if (k_2.c()) {
                        AnrReportSender.sendCachedReports();
                    }
                    int detectorState = AnrDetector.state;
                    if (ErrorLogger.isDisabled(AnrDetector.class)) {
                        return;
                    }
                    try {
                        // The first run starts at once, and each later run starts 500 ms after the
                        // previous one ends. A scheduling failure is logged against AnrDetector,
                        // so the outer catch does not see it.
                        AnrDetector.sScheduledScanner.scheduleWithFixedDelay(AnrDetector.sEnqueueSubscriber, 0L, 500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                        ErrorLogger.logError(AnrDetector.class, th);
                    }
                } catch (Throwable th2) {
                    ErrorLogger.logError(AnrReportSender.class, th2);
                }
            }
        }
    }

    /**
     * Any update that is not a SettingsSnapshot throws ClassCastException; no other work is done.
     */
    @Override
    public void onUpdate(Object obj) {
        ((b5.SettingsSnapshot) obj).getClass();
    }
}
