/*
 * Resumption record for ProgramRemoteDataSourceImpl.loadSchedule: invokeSuspend saves the value
 * the coroutine resumed with, sets the top bit of label and re-enters loadSchedule with a null
 * argument and this object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: ProgramRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.ProgramRemoteDataSourceImpl", f = "ProgramRemoteDataSourceImpl.kt", l = 15, m = "loadSchedule")
public final class LoadScheduleContinuation extends ContinuationImpl {
    public final ProgramRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadScheduleContinuation(ProgramRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call so the re-entered loadSchedule receives it through this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSchedule(null, this);
    }
}
