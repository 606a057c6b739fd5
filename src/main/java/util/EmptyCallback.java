package util;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener that ignores the failure.
 */
public final class EmptyCallback implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
    }
}
