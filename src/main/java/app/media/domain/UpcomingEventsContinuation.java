/*
 * Holds the suspended state for GetUpcomingLiveStreamsUseCase.fetchUpcoming: the use case
 * reference, last result and label. Resuming stores the result, sets label's top bit and re-enters
 * fetchUpcoming with this same object, so the state survives between resumptions.
 */
package app.media.domain;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.domain.usecases.watch.GetUpcomingEventsUseCase", f = "GetUpcomingEventsUseCase.kt", l = 53, m = "run")
public final class UpcomingEventsContinuation extends ContinuationImpl {
    public GetUpcomingLiveStreamsUseCase useCase;
    public Object result;
    public int label;
    public final GetUpcomingLiveStreamsUseCase owner;

    public UpcomingEventsContinuation(GetUpcomingLiveStreamsUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchUpcoming(this);
    }
}
