/*
 * LiveData observer that passes every emitted value unchanged to a VideoPlayerStateHandler, which
 * unwraps it and acts on the screen state.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

public final class VideoPlayerObserver implements Observer {
    public final VideoPlayerStateHandler handler;

    public VideoPlayerObserver(VideoPlayerStateHandler videoPlayerStateHandler) {
        this.handler = videoPlayerStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        int noFlags = MainActivity.NO_FLAGS;
        this.handler.invoke(obj);
    }
}
