/*
 * Loads a short carousel list for one channel category from HomeCarouselRepository. Only category
 * ordinals 4 and 5 are served: a null category throws IllegalArgumentException, and any other
 * category throws UnsupportedOperationException.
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

public final class SectionListPagingSource extends UseCase<List<? extends VideoEntity>, ChannelCategory> {
    public final HomeCarouselRepository repository;

    public SectionListPagingSource(HomeCarouselRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
    }

    @Override
    public final Object execute(ChannelCategory params, Continuation<? super List<? extends VideoEntity>> continuation) {
        ChannelCategory category = (ChannelCategory) params;
        if (category == null) {
            throw new IllegalArgumentException("MediaSectionKey must not be null.");
        }
        int ordinal = category.ordinal();
        // Both served categories pass 3, but in different positions: ordinal 5 sends it as the
        // first count with null after it, while ordinal 4 sends null first and 3 second.
        if (ordinal != 4) {
            if (ordinal != 5) {
                throw new UnsupportedOperationException();
            }
            Integer limit = new Integer(3);
            return VideoQueries.findCarouselVideos(repository, category, limit, null, continuation, 4);
        }
        Integer limit = new Integer(3);
        return VideoQueries.findCarouselVideos(repository, category, null, limit, continuation, 10);
    }
}
