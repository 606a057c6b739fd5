/*
 * Holds a service, a notification id and a notification so that posting the notification can be
 * deferred and done later, on whatever thread executes run.
 */
package work;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Posts the given notification through the service's notification manager.
 */
public final class NotifyRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotifyRunnable(
            SystemForegroundService service,
            int notificationId,
            Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        // The fields are fixed at construction, so repeated runs post the same id and
        // notification.
        service.t.notify(notificationId, notification);
    }
}
