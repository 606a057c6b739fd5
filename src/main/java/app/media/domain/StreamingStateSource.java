/*
 * Decides the streaming state of a video and exposes it as a Flow keyed by video id.
 * resolveStreamingState classifies a video from its file and live window, using the comparator to
 * test whether two videos share begin and end times and reading the clock for the window check.
 * execute builds a StreamingStateBlock from the id and this source and returns it without
 * suspending.
 */
package app.media.domain;

import app.media.VideoEntity;
import app.model.StreamingState;
import app.repo.HomeCarouselRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class StreamingStateSource extends UseCase<Flow<? extends StreamingState>, String> {
    public static final int STATE_DEFAULT;
    public static final long CACHE_DURATION_MS;
    public VideoEntity currentVideo;
    public final HomeCarouselRepository repository;
    public final VideoTimeComparator dateComparator;

    static {
        STATE_DEFAULT = 0;
        // Five minutes, which is 300000 ms.
        CACHE_DURATION_MS = TimeUnit.MINUTES.toMillis(5L);
    }

    public StreamingStateSource(HomeCarouselRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
        dateComparator = new VideoTimeComparator();
    }

    /**
     * Rules in order: a non-empty videoFile wins, no times at all means STREAMING, exactly one
     * time set means NO_SET, and both times with no current video means STREAMING.
     */
    public static final StreamingState resolveStreamingState(StreamingStateSource source, VideoEntity video, VideoEntity current) {
        Date liveBeginTime = video.liveBeginTime;
        VideoTimeComparator comparator = source.dateComparator;
        String videoFile = video.videoFile;
        Date liveEndTime = video.liveEndTime;
        if (videoFile != null && videoFile.length() != 0) {
            return StreamingState.STREAMING_VIDEO_FILE;
        }
        if (liveBeginTime == null && liveEndTime == null) {
            return StreamingState.STREAMING;
        }
        if (liveBeginTime != null && liveEndTime != null) {
            // With both times and a current video: matching times and now inside the window give
            // STREAMING; inside the window with different times gives UPDATED; outside the window
            // gives FINISHED. Example: window 10:00 to 11:00, now 10:30, and a current video with
            // other times give UPDATED, while now 11:30 gives FINISHED.
            if (current != null) {
                if ((Boolean) comparator.invoke(video, current)) {
                    Date now = Calendar.getInstance().getTime();
                    boolean beforeStart = now.before(liveBeginTime);
                    Date nowAgain = Calendar.getInstance().getTime();
                    boolean finished = nowAgain.after(liveEndTime);
                    // Window bounds are inclusive, so a clock reading equal to the begin or end
                    // instant still counts as inside.
                    if (!beforeStart && !finished) {
                        return StreamingState.STREAMING;
                    }
                }
                Date now = Calendar.getInstance().getTime();
                boolean beforeStart = now.before(liveBeginTime);
                Date nowAgain = Calendar.getInstance().getTime();
                boolean finished = nowAgain.after(liveEndTime);
                if (!beforeStart && !finished) {
                    if (!(Boolean) comparator.invoke(video, current)) {
                        return StreamingState.UPDATED;
                    }
                    return StreamingState.FINISHED;
                }
                return StreamingState.FINISHED;
            }
            return StreamingState.STREAMING;
        }
        return StreamingState.NO_SET;
    }

    @Override
    public final Object execute(String params, Continuation<? super Flow<? extends StreamingState>> continuation) {
        String videoId = (String) params;
        StreamingStateBlock block = new StreamingStateBlock(videoId, this, null);
        return block;
    }
}
