/*
 * Returns a fresh PictureInPictureParams.Builder for PipHelper to configure and build.
 */
package player.controls;

import android.app.PictureInPictureParams;

public final class PipParamsBuilders {

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
