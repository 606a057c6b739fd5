/*
 * Logs uncaught exceptions to the error logger of the owning TaskExecutor's service, under the tag
 * given at construction. The method is synchronized, so reports are logged one at a time.
 */
package app.analytics2;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final TaskExecutor owner;
    public final String tag;

    public CrashHandler(TaskExecutor owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        AppLogger instance = owner.service.logger;
        MeasurementService.checkInitialized(instance);
        instance.error.log(th, tag);
    }
}
