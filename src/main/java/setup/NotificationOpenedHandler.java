package setup;

import android.content.Context;
import android.content.Intent;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.onesignal.OneSignal;

/**
 * Opens MainActivity when the user taps a push notification; the notification's launch URL goes
 * in the "DEEPLINK" extra that MainActivity.onResume hands to the video view model.
 */
public final class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    public final Context context;

    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OneSignal.OSNotificationOpenedResult result) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("DEEPLINK", result.getLaunchURL());
        context.startActivity(intent);
    }
}
