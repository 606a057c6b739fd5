package work;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Cancels the notification with the given id through the service's
 * notification manager.
 */
public final class CancelNotificationRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(
            SystemForegroundService service,
            int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    /**
     * The id must match the one the notification was posted with; it is fixed at construction.
     */
    @Override
    public void run() {
        service.t.cancel(notificationId);
    }
}
