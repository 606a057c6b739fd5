/*
 * ActivityPauseTask posts this task with a two-second delay. When it fires, it moves the work back
 * onto the measurement TaskExecutor by enqueueing a runnable that wraps this task.
 */
package app.analytics2;

import util.TaskHolder;

public final class DelayedActivityTask implements Runnable {
    public final TaskHolder holder;
    public final long time;
    public final long pending;

    public DelayedActivityTask(TaskHolder holder, long time, long pending) {
        this.holder = holder;
        this.time = time;
        this.pending = pending;
    }

    @Override
    public final void run() {
        TaskExecutor taskExecutor = ((ActivityLifecycleHelper) holder.owner).service.executor;
        MeasurementService.checkInitialized(taskExecutor);
        taskExecutor.enqueue(new com.onesignal.n1_2(this, 1));
    }
}
