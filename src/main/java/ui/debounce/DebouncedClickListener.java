package ui.debounce;

import android.view.View;

/**
 * Debounced Click Listener
 * Expose our API of debounce click listener
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * One static timestamp serves every listener, so a click on any debounced view blocks all
     * others for 1000 ms.
     */
    public static final class ClickTimestamp {
        public static long lastClickTime;
    }

    /**
     * Works only for LambdaClickListener instances; any other subclass throws ClassCastException
     * on an accepted click.
     */
    @Override
    public final void onClick(View v) {
        synchronized (Long.valueOf(ClickTimestamp.lastClickTime)) {
            long currentTime = System.currentTimeMillis();
            // Handle case where the system time is changed w/o restarting the app
            if (currentTime > ClickTimestamp.lastClickTime + 1000 || currentTime < ClickTimestamp.lastClickTime) {
                ClickTimestamp.lastClickTime = currentTime;
                // Forward the click to the lambda callback
                ((LambdaClickListener) this).callback.invoke(v);
            }
        }
    }
}
