package presenter;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

/**
 * Bound to MainActivity by PresenterFactory. Nothing reads it yet.
 */
public final class Presenter {
    public final MainActivity activity;

    public Presenter(MainActivity activity) {
        this.activity = activity;
    }
}
