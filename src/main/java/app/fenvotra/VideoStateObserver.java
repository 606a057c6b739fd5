/*
 * LiveData observer that forwards every emitted value unchanged to a VideoStateHandler. It
 * connects the lifecycle Observer interface to the handler's function form.
 */
package app.fenvotra;

import kotlin.reflect.KProperty;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

public final class VideoStateObserver implements Observer {
    public final VideoStateHandler handler;

    public VideoStateObserver(VideoStateHandler handler) {
        this.handler = handler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        KProperty<Object>[] properties = FenvoTraFragment.delegatedProperties;
        this.handler.invoke(obj);
    }
}
