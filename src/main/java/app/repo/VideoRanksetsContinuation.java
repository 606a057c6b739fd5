/*
 * Resume state for VideoRepositoryImpl.getRanksetsContent. It keeps the repository, a
 * ChannelCategory, two collections, an Iterator and the current VideoDto, so a loop over videos
 * can pause between items and resume with the same iterator. invokeSuspend stores result, sets
 * label's sign bit and re-enters getRanksetsContent with three nulls and this.
 */
package app.repo;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.data.remote.models.VideoDto;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.repositories.VideoRepositoryImpl", f = "VideoRepositoryImpl.kt", l = {28, 30}, m = "getRanksetsContent")
public final class VideoRanksetsContinuation extends ContinuationImpl {
    public VideoRepositoryImpl L$0;
    public ChannelCategory L$1;
    public Collection L$2;
    public Iterator L$3;
    public VideoDto L$4;
    public Collection L$5;
    public int label;
    public Object result;
    public final VideoRepositoryImpl this$0;

    public VideoRanksetsContinuation(VideoRepositoryImpl videoRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = videoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRanksetsContent(null, null, null, this);
    }
}
