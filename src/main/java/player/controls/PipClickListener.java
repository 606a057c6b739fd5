/*
 * On tap, asks the hosting activity to enter picture-in-picture with params built from the current
 * playing state. The overlay therefore offers a pause action while playing and a play action
 * otherwise.
 */
package player.controls;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.player.PlaybackController;



public final class PipClickListener implements View.OnClickListener {
    public final PipButtonController owner;

    public PipClickListener(PipButtonController pipButtonController) {
        this.owner = pipButtonController;
    }

    @Override
    public final void onClick(View view) {
        PipButtonController pipButtonController = this.owner;
        FragmentActivity activity = pipButtonController.fragment.getActivity();
        // If the fragment has no activity, the tap does nothing.
        if (activity != null) {
            PictureInPictureParams buildPipParams = PipHelper.buildPipParams(((PlaybackController) pipButtonController.pipState.getValue()).isPlaying(), activity);
            // enterPictureInPictureMode taking params exists only from API 26, so older devices
            // never make the request.
            if (Build.VERSION.SDK_INT >= 26) {
                PipHelper.pipEntryRequested = true;
                activity.enterPictureInPictureMode(buildPipParams);
            }
        }
    }
}
