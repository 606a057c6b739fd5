package app.queries;

import app.media.ChannelCategory;
import app.repo.HomeCarouselRepository;

import kotlin.coroutines.Continuation;

/**
 * The Java callers' form of HomeCarouselRepository's loaders with default arguments: a set bit in
 * mask leaves that argument at its default (bit 1 limit, bit 2 offset), as Kotlin's $default
 * bridges do.
 */
public final class VideoQueries {

    private VideoQueries() {
    }

    public static Object findCarouselVideos(HomeCarouselRepository repository, ChannelCategory key, Integer limit, Integer offset, Continuation continuation, int mask) {
        return repository.loadCarouselVideos(key, (mask & 2) != 0 ? null : limit, (mask & 4) != 0 ? null : offset, continuation);
    }

    public static Object findLatestVideos(HomeCarouselRepository repository, ChannelCategory key, Integer limit, Integer offset, Continuation continuation, int mask) {
        return repository.loadCarouselVideos(key, (mask & 2) != 0 ? null : limit, (mask & 4) != 0 ? null : offset, continuation);
    }
}
