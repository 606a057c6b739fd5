/*
 * Holds a paused ProgramRepositoryImpl.refreshNetworkSchedule call so it can continue. The
 * repository in L$0 and the Network2 in L$1 are kept across pauses. invokeSuspend writes result,
 * sets label's sign bit and re-enters refreshNetworkSchedule with null and this object.
 */
package app.repo;

import app.model.Network2;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.ProgramRepositoryImpl", f = "ProgramRepositoryImpl.kt", l = {35,
        40}, m = "refreshNetworkSchedule")
public final class NetworkScheduleRefreshContinuation extends ContinuationImpl {
    public ProgramRepositoryImpl L$0;
    public Network2 L$1;
    public Object result;
    public int label;
    public final ProgramRepositoryImpl this$0;

    public NetworkScheduleRefreshContinuation(ProgramRepositoryImpl programRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = programRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshNetworkSchedule(null, this);
    }
}
