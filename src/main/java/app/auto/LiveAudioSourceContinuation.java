/*
 * Carries the paused frame of LiveAudioSource.loadServerData across its suspension points, so the
 * method can pick up where it stopped.
 */
package app.auto;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for LiveAudioSource.loadServerData.
@DebugMetadata(c = "com.jalmeno.mediaclient.core.common.auto.LiveAudioSource", f = "LiveAudioSource.kt", l = {121, 126, 128, 141, 145}, m = "loadServerData")
public final class LiveAudioSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LiveAudioSource source;
    // The fields programs, results, iterator, destination, the two builders and index hold the
    // method's locals, including its position in an iteration, while it is suspended; owner is the
    // only field the constructor sets.
    public List programs;
    public Collection results;
    public Iterator iterator;
    public Collection destination;
    public MediaMetadataCompat.Builder builder;
    public MediaMetadataCompat.Builder itemBuilder;
    public int index;
    public final LiveAudioSource owner;

    public LiveAudioSourceContinuation(LiveAudioSource liveAudioSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = liveAudioSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object companion = LiveAudioSource.Companion;
        return this.owner.loadServerData(this);
    }
}
