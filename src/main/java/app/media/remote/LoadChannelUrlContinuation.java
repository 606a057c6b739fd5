/*
 * Resumption record for VideoRemoteDataSourceImpl.loadChannelUrl: invokeSuspend stores the resumed
 * value, flags the top bit of label and calls loadChannelUrl again with a null argument and this
 * object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

import app.media.domain.ResolveNetworkIdUseCase;

@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.VideoRemoteDataSourceImpl", f = "VideoRemoteDataSourceImpl.kt", l = 57, m = "loadChannelUrl")
public final class LoadChannelUrlContinuation extends ContinuationImpl {
    public final VideoRemoteDataSourceImpl repository;
    /**
     * Starts null; nothing in this class assigns it, so any value here is written by the caller of
     * the constructor or by loadChannelUrl.
     */
    public ResolveNetworkIdUseCase.Params channelRef;
    public int label;
    public Object result;

    public LoadChannelUrlContinuation(VideoRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadChannelUrl(null, this);
    }
}
