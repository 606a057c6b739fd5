/*
 * Keeps a paused RadioReportRepositoryImpl.reportListen call alive. The repository, a String and a
 * long are held between pauses. invokeSuspend stores the result, flags label and re-enters
 * reportListen with null and this.
 */
package app.repo;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.RadioReportRepositoryImpl", f = "RadioReportRepositoryImpl.kt", l = {23,
        25}, m = "reportListen")
public final class RadioListenReportContinuation extends ContinuationImpl {
    public RadioReportRepositoryImpl L$0;
    public String L$1;
    // J$0 holds a primitive long, so the value needs no boxing while the call is paused.
    public long J$0;
    public Object result;
    public int label;
    public final RadioReportRepositoryImpl this$0;

    public RadioListenReportContinuation(RadioReportRepositoryImpl radioReportRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = radioReportRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportListen(null, this);
    }
}
