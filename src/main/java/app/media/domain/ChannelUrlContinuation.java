/*
 * Carries the suspended state of ResolveNetworkIdUseCase.run between resumptions: the saved use
 * case, params, last result and label. On resume it stores the result and re-enters run with this
 * object and null params, so run must recover its inputs from these fields.
 */
package app.media.domain;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.domain.usecases.watch.GetChannelUrlUseCase", f = "GetChannelUrlUseCase.kt", l = {36,
        42}, m = "run")
public final class ChannelUrlContinuation extends ContinuationImpl {
    public ResolveNetworkIdUseCase useCase;
    public ResolveNetworkIdUseCase.Params params;
    public Object result;
    public int label;
    public final ResolveNetworkIdUseCase owner;

    public ChannelUrlContinuation(ResolveNetworkIdUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
