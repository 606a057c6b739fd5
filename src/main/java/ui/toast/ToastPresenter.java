/*
 * Shows Android toasts using a configured duration and remembers the last toast and text so that
 * an identical repeat cancels the earlier one.
 */
package ui.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastPresenter {

    public static final class ToastOptions {
        public int duration;

        public ToastOptions(Context context) {}
    }

    public final Context context;
    public final ToastOptions options;

    public Toast lastToast;
    public String lastMessage;

    public ToastPresenter(Context context, ToastOptions options) {
        this.context = context;
        this.options = options;
    }

    public void show(String message) {
        // A different text leaves the earlier toast alone; message must be non-null, since equals
        // is called on it.
        if (message.equals(lastMessage) && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context, message, options.duration);
        lastToast.show();
        lastMessage = message;
    }
}
