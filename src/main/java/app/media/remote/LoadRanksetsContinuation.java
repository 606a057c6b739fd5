/*
 * Resumption record for VideoRemoteDataSourceImpl.loadRanksetsContentByName: invokeSuspend keeps
 * the resumed value, flags label and calls the method again with three null arguments and this
 * object.
 */
package app.media.remote;

import coroutines.ContinuationImpl;
import coroutines.CoroutineInfo;

/* compiled from: VideoRemoteDataSourceImpl.kt */
@CoroutineInfo(c = "com.jalmeno.mediaclient.data.remote.source.VideoRemoteDataSourceImpl", f = "VideoRemoteDataSourceImpl.kt", l = 46, m = "loadRanksetsContentByName")
public final class LoadRanksetsContinuation extends ContinuationImpl {
    public final VideoRemoteDataSourceImpl repository;
    public int label;
    public Object result;

    public LoadRanksetsContinuation(VideoRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so a label of 3 turns into -2147483645 while its low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRanksetsContentByName(null, null, null, this);
    }
}
