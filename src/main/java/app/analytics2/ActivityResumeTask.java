/*
 * Runs on the measurement worker when an activity resumes and undoes what ActivityPauseTask
 * scheduled, so both must share the same TaskHolder. It logs the time and restarts the session
 * timer when needed. It cancels any pause follow-up still pending and clears the persisted
 * backgrounded flag. If measurement is enabled, it then runs the timer checker.
 */
package app.analytics2;

import util.TaskHolder;

public final class ActivityResumeTask implements Runnable {
    public final ActivityLifecycleHelper owner;
    public final long time;


    public ActivityResumeTask(ActivityLifecycleHelper owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        ActivityLifecycleHelper owner = this.owner;
        owner.checkOnWorkerThread();
        owner.verifyInitialized();
        MeasurementService measurementService = owner.service;
        AppLogger instance = measurementService.logger;
        MeasurementService.checkInitialized(instance);
        DebugLogger debug = instance.debug;
        long time = this.time;
        debug.log(time, "Activity resumed, time");
        // The timer restarts when the reset option is on, or otherwise when the persisted state
        // says the app was backgrounded.
        boolean resetTimer = measurementService.config.isTimerResetEnabled();
        if (!resetTimer) {
            PersistedState state = measurementService.session;
            MeasurementService.checkPrepared(state);
            resetTimer = state.backgroundedFlag.get();
        }
        if (resetTimer) {
            SessionTimer timer = owner.sessionTimer;
            timer.owner.checkOnWorkerThread();
            timer.timeout.cancel();
            // Start time and last-update time both take the resume time, so elapsed time counts
            // from zero.
            timer.startTime = time;
            timer.lastUpdateTime = time;
        }
        TaskHolder taskHolder = owner.taskHolder;
        ActivityLifecycleHelper activityLifecycleHelper = (ActivityLifecycleHelper) taskHolder.owner;
        activityLifecycleHelper.checkOnWorkerThread();
        DelayedActivityTask pendingTask = (DelayedActivityTask) taskHolder.task;
        if (pendingTask != null) {
            // Removing the pending pause task keeps it from firing after the user has come back.
            activityLifecycleHelper.handler.removeCallbacks(pendingTask);
        }
        PersistedState persistedState = activityLifecycleHelper.service.session;
        MeasurementService.checkPrepared(persistedState);
        persistedState.backgroundedFlag.set(false);

        ActivityTimerChecker activityTimerChecker = owner.timerChecker;
        ActivityLifecycleHelper checkerOwner = activityTimerChecker.owner;
        MeasurementService checkerService = checkerOwner.service;
        checkerOwner.checkOnWorkerThread();
        if (!checkerService.isEnabled()) {
            return;
        }
        checkerService.clock.getClass();
        activityTimerChecker.check(System.currentTimeMillis(), false);
    }
}
