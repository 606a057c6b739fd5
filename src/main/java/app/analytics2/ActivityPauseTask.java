/*
 * Runs on the measurement worker when an activity pauses. It logs the pause time, then schedules a
 * delayed follow-up through the shared task holder, so that a quick resume can cancel it before it
 * fires.
 */
package app.analytics2;

import util.TaskHolder;

public final class ActivityPauseTask implements Runnable {
    public final ActivityLifecycleHelper owner;
    public final long time;


    public ActivityPauseTask(ActivityLifecycleHelper owner, long time) {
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
        debug.log(time, "Activity paused, time");
        TaskHolder taskHolder = owner.taskHolder;
        ActivityLifecycleHelper activityLifecycleHelper = (ActivityLifecycleHelper) taskHolder.owner;
        activityLifecycleHelper.service.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        DelayedActivityTask delayedTask = new DelayedActivityTask(taskHolder, currentTimeMillis, time);
        // Storing the task in the holder lets ActivityResumeTask find it and remove its callbacks
        // if the activity resumes within the delay.
        taskHolder.task = delayedTask;
        // The pause is acted on only after two seconds.
        activityLifecycleHelper.handler.postDelayed(delayedTask, 2000L);
        // The session timeout is cancelled on pause only when the timer reset option is on.
        if (measurementService.config.isTimerResetEnabled()) {
            owner.sessionTimer.timeout.cancel();
        }
    }
}
