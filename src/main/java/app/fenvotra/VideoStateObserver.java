package app.fenvotra;

import kotlin.reflect.KProperty;

import androidx.lifecycle.E_2;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

/**
 * Passes every emitted value to the handler with no filtering or dedup of its own.
 */
public final class VideoStateObserver implements E_2 {
    public final VideoStateHandler handler;

    public VideoStateObserver(VideoStateHandler handler) {
        this.handler = handler;
    }

    @Override // androidx.lifecycle.E_2
    public final void b(Object obj) {
        KProperty<Object>[] properties = FenvoTraFragment.delegatedProperties;
        this.handler.invoke(obj);
    }
}
