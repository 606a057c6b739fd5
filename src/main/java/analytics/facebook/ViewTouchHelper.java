/*
 * Touch listener that records an impression for a view and then defers to the touch listener the
 * view had before. It holds weak references to the root and host views so it does not keep them
 * alive; once either is collected, events pass through without logging.
 */
package analytics.facebook;

import O9.p_2;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTouchHelper {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new ViewTouchHelper();
    }

    public static final class ImpressionTouchListener implements View.OnTouchListener {
        public final j4.a_2 mapping;
        public final WeakReference<View> viewRef;
        public final WeakReference<View> parentViewRef;
        public final View.OnTouchListener originalListener;
        public final boolean isEnabled = true;

        public ImpressionTouchListener(j4.a_2 mapping, View rootView, View hostView) {
            this.mapping = mapping;
            this.viewRef = new WeakReference<>(hostView);
            this.parentViewRef = new WeakReference<>(rootView);
            // The prior listener is captured once, at construction; later changes to the view's
            // listener are not seen here.
            this.originalListener = j4.e_2.g(hostView);
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            p_2.f(view, "view");
            p_2.f(motionEvent, "motionEvent");
            View parentView = this.parentViewRef.get();
            View hostView = this.viewRef.get();
            // Log on ACTION_UP, then hand the event to the listener that was there before
            if (parentView != null && hostView != null && motionEvent.getAction() == 1) {
                ImpressionLogger.logEvent(this.mapping, parentView, hostView);
            }
            View.OnTouchListener onTouchListener = this.originalListener;
            // With no prior listener the event is reported as not consumed.
            return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
        }
    }
}
