/*
 * Resumption record for VideoRemoteDataSourceImpl.loadVideoDetails: invokeSuspend stores the
 * resumed value, sets the top bit of label, and calls loadVideoDetails again with two null
 * arguments and this object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: VideoRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.VideoRemoteDataSourceImpl", f = "VideoRemoteDataSourceImpl.kt", l = {64, 65, 68, 69}, m = "loadVideoDetails")
public final class LoadVideoDetailsContinuation extends ContinuationImpl {
    public final VideoRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadVideoDetailsContinuation(VideoRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the low bits alone, so a label of 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadVideoDetails(null, null, this);
    }
}
