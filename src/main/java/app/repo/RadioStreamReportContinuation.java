/*
 * Holds a paused RadioReportRepositoryImpl.reportStream call. The repository in L$0 and a String
 * in L$1 are kept across the pause. invokeSuspend saves the result, marks label as a resumption,
 * and calls reportStream with a null argument and this continuation so the call picks up where it
 * stopped.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.RadioReportRepositoryImpl", f = "RadioReportRepositoryImpl.kt", l = {12,
        15}, m = "reportStream")
public final class RadioStreamReportContinuation extends ContinuationImpl {
    public RadioReportRepositoryImpl L$0;
    public String L$1;
    public Object result;
    public int label;
    public final RadioReportRepositoryImpl this$0;

    public RadioStreamReportContinuation(RadioReportRepositoryImpl radioReportRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = radioReportRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportStream(null, this);
    }
}
