/*
 * Resumption record for VideoRemoteDataSourceImpl.loadSeriesContentById: invokeSuspend records the
 * resumed value, flags label and re-enters the method with four null arguments and this object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: VideoRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.VideoRemoteDataSourceImpl", f = "VideoRemoteDataSourceImpl.kt", l = 54, m = "loadSeriesContentById")
public final class LoadSeriesContinuation extends ContinuationImpl {
    public final VideoRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadSeriesContinuation(VideoRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 becomes -2147483647: only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSeriesContentById(null, null, null, null, this);
    }
}
