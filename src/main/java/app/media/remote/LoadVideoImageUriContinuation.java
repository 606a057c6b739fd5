/*
 * Resumption record for XImageSourceImpl.loadVideoImageUri: invokeSuspend saves the resumed value,
 * flags label and re-enters loadVideoImageUri with a null argument and this object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.XImageSourceImpl", f = "XImageSourceImpl.kt", l = 17, m = "loadVideoImageUri")
public final class LoadVideoImageUriContinuation extends ContinuationImpl {
    public final XImageSourceImpl repository;
    public int label;
    public Object result;

    public LoadVideoImageUriContinuation(XImageSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadVideoImageUri(null, this);
    }
}
