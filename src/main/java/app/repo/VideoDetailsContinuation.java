/*
 * Continuation for VideoRepositoryImpl.getVideoDetails. The ChannelCategory in L$0 is the only
 * local kept across the pause. invokeSuspend saves the delivered value, flags label and calls
 * getVideoDetails with two nulls and this object so the call continues.
 */
package app.repo;

import app.media.ChannelCategory;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.VideoRepositoryImpl", f = "VideoRepositoryImpl.kt", l = 52, m = "getVideoDetails")
public final class VideoDetailsContinuation extends ContinuationImpl {
    public ChannelCategory L$0;
    public Object result;
    public int label;
    public final VideoRepositoryImpl this$0;

    public VideoDetailsContinuation(VideoRepositoryImpl videoRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = videoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVideoDetails(null, null, this);
    }
}
