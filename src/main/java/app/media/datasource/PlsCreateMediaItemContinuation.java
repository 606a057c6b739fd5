/*
 * Continuation frame for a suspending resolveUrl call on PlsPlaylistResolver. It records the
 * resumed result and hands itself back to resolveUrl, so the resolver can use label and result to
 * pick up the interrupted step.
 */
package app.media.datasource;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.core.presentation.components.player.datasource.PlaylistPlsDataSource", f = "PlaylistPlsDataSource.kt", l = {27}, m = "createMediaItem")
public final class PlsCreateMediaItemContinuation extends G9.c_2 {
    public int label;
    public Object result;
    public final PlsPlaylistResolver source;

    public PlsCreateMediaItemContinuation(PlsPlaylistResolver resolver, G9.c_2 completion) {
        super(completion);
        this.source = resolver;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return source.resolveUrl(null, this);
    }
}
