/*
 * Holds the suspended state of MediaDao.updateMedias$suspendImpl: the values it keeps across
 * suspension points, the state label and the last result. invokeSuspend stores the incoming
 * result, sets the label's top bit and calls the function again with this object.
 */
package app.flow;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.local.room.dao.MediaDao", f = "MediaDao.kt", l = {12, 13}, m = "updateMedias$suspendImpl")
public final class UpdateMediasContinuation extends ContinuationImpl {
    public final MediaDao owner;
    public ArrayList medias;
    public MediaDao mediaDao;
    public int label;
    public Object result;

    public UpdateMediasContinuation(MediaDao mediaDao, Continuation<? super UpdateMediasContinuation> completion) {
        super((Continuation) completion);
        this.owner = mediaDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, telling updateMedias$suspendImpl to continue from this
        // object rather than start fresh.
        this.label |= Integer.MIN_VALUE;
        return MediaDao.updateMedias$suspendImpl(this.owner, null, this);
    }
}
