/*
 * Fetches the latest videos for a channel category through VideoQueries.findLatestVideos, passing
 * sectionVideosCount (30) as the count. Any non-null category is accepted, and null throws
 * IllegalArgumentException before the repository is touched.
 */
package app.media.domain;

import kotlin.coroutines.Continuation;
import app.media.ChannelCategory;
import app.media.VideoEntity;
import app.queries.VideoQueries;
import app.repo.HomeCarouselRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

public final class SectionPagingSource extends UseCase<List<? extends VideoEntity>, ChannelCategory> {
    /**
     * The only count passed to findLatestVideos here; the second count argument is always null.
     */
    private static final int sectionVideosCount = 30;

    public final HomeCarouselRepository repository;

    public SectionPagingSource(HomeCarouselRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
    }

    @Override
    public final Object execute(ChannelCategory params, Continuation<? super List<? extends VideoEntity>> continuation) {
        ChannelCategory category = (ChannelCategory) params;
        if (category == null) {
            throw new IllegalArgumentException("MediaSectionKey must not be null.");
        }
        Integer limit = new Integer(sectionVideosCount);
        return VideoQueries.findLatestVideos(repository, category, limit, null, continuation, 4);
    }
}
