/*
 * Resume state for ProgramRepositoryImpl.getNetworkCurrentProgram, which can pause at more than
 * one point. L$0 and the Network2 in L$1 survive between pauses. invokeSuspend stores the result,
 * flags label and calls the method again with a null argument and this continuation.
 */
package app.repo;

import app.model.Network2;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.ProgramRepositoryImpl", f = "ProgramRepositoryImpl.kt", l = {26,
        28, 29}, m = "getNetworkCurrentProgram")
public final class NetworkCurrentProgramContinuation extends ContinuationImpl {
    public Object L$0;
    public Network2 L$1;
    public Object result;
    public int label;
    public final ProgramRepositoryImpl this$0;

    public NetworkCurrentProgramContinuation(ProgramRepositoryImpl programRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = programRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getNetworkCurrentProgram(null, this);
    }
}
