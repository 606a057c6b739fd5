/*
 * Carries the paused frame of the static LiveAudioSource.zipCurrentPrograms, saving the current
 * program list, its iterator and the results gathered so far.
 */
package app.auto;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for LiveAudioSource.zipCurrentPrograms.
@DebugMetadata(c = "com.jalmeno.mediaclient.core.common.auto.LiveAudioSource", f = "LiveAudioSource.kt", l = 201, m = "zipCurrentPrograms")
public final class LiveAudioZipContinuation extends ContinuationImpl {
    public List currentPrograms;
    public Iterator iterator;
    public List results;
    public Object result;
    public int label;
    public final LiveAudioSource owner;

    public LiveAudioZipContinuation(LiveAudioSource liveAudioSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = liveAudioSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the second argument, so anything the resumed step needs comes
        // from the fields saved here rather than from that argument.
        return LiveAudioSource.zipCurrentPrograms(this.owner, null, this);
    }
}
