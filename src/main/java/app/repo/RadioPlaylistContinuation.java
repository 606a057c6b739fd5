/*
 * Saved state for a paused RadioRepositoryImpl.getRadioPlaylistUrls call. L$0 keeps one untyped
 * value between pauses. invokeSuspend stores the delivered result, sets the resumption bit of
 * label and calls getRadioPlaylistUrls with this object.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.RadioRepositoryImpl", f = "RadioRepositoryImpl.kt", l = {16, 17}, m = "getRadioPlaylistUrls")
public final class RadioPlaylistContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final RadioRepositoryImpl this$0;

    public RadioPlaylistContinuation(RadioRepositoryImpl radioRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = radioRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRadioPlaylistUrls(this);
    }
}
