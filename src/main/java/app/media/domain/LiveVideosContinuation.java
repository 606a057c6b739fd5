/*
 * Keeps the suspended state of GetCurrentLiveStreamingUseCase.loadLiveVideos, including the
 * producer scope and section pair in use. Resuming records the incoming result, sets label's top
 * bit and calls loadLiveVideos again with null scope and pair, so the saved fields must supply
 * them.
 */
package app.media.domain;

import app.media.SectionPair;

import channels.ProducerScope;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.domain.usecases.watch.GetCurrentLiveStreamingUseCase", f = "GetCurrentLiveStreamingUseCase.kt", l = 41, m = "loadLiveVideos")
public final class LiveVideosContinuation extends ContinuationImpl {
    public ProducerScope scope;
    public SectionPair pair;
    public Object result;
    public int label;
    public final GetCurrentLiveStreamingUseCase owner;

    public LiveVideosContinuation(GetCurrentLiveStreamingUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return GetCurrentLiveStreamingUseCase.loadLiveVideos(owner, null, null, this);
    }
}
