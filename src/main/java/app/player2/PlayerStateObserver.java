/*
 * Lifecycle observer that passes each changed value straight to the picture-in-picture handler,
 * whose result is dropped.
 */
package app.player2;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;

public final class PlayerStateObserver
implements Observer {
    public final PictureInPictureHandler handler;

    public PlayerStateObserver(PictureInPictureHandler pictureInPictureHandler) {
        this.handler = pictureInPictureHandler;
    }

    @Override
    public final void onChanged(Object object) {
        int n = 0;
        this.handler.invoke(object);
    }
}
