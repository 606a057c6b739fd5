/*
 * Carries the state of a suspended GetDownloadsUseCase.run call between resumptions: the use case
 * to re-enter, its params, the last result and label, the step counter.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.domain.usecases.download.GetDownloadsUseCase", f = "GetDownloadsUseCase.kt", l = {15}, m = "run")
public final class GetDownloadsUseCaseRunContinuation extends ContinuationImpl {
    public final GetDownloadsUseCase useCase;

    public GetDownloadsUseCase.Params params;

    public Object result;
    public int label;

    public GetDownloadsUseCaseRunContinuation(GetDownloadsUseCase useCase, ContinuationImpl $completion) {
        super($completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // invokeSuspend saves the resumed value, sets the top bit of label, and re-enters run with
        // null params and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.run(null, this);
    }
}
