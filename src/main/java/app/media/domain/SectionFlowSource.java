/*
 * Produces home-screen sections as a lazy Flow and, through fetchSection, loads the videos for one
 * section pair from HomeCarouselRepository. The pair's ad type chooses between a latest-videos
 * query and a carousel query, and its channel category then chooses the page size and remaining
 * arguments. execute only wraps VodEmitter in a Flow, so nothing is fetched until the flow is
 * collected.
 */
package app.media.domain;

import app.media.ChannelCategory;
import app.media.MediaSection;
import app.media.SectionAd;
import app.media.SectionPair;
import app.media.VideoEntity;
import app.queries.VideoQueries;
import app.repo.HomeCarouselRepository;
import app.repo.NewsSeriesRepository;
import app.usecase.UseCase;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SectionFlowSource extends UseCase<Flow<? extends MediaSection<VideoEntity>>, Void> {
    public final HomeCarouselRepository repository;
    public final NewsSeriesRepository liveRepository;

    public SectionFlowSource(HomeCarouselRepository repository, NewsSeriesRepository liveRepository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
        this.liveRepository = liveRepository;
    }

    /**
     * Dispatch by ordinals: type ordinal 1 calls findLatestVideos with 10, ordinal 2 runs a
     * carousel query, and any other type throws UnsupportedOperationException.
     */
    public static final Object fetchSection(SectionFlowSource source, SectionPair pair, Continuation<? super List<VideoEntity>> block) {
        SectionAd type = pair.type;
        ChannelCategory key = pair.key;
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new UnsupportedOperationException("This operation cannot be performed");
            }
            int keyOrdinal = key.ordinal();
            // For carousels, key ordinal 4 also passes 3 as the second count, while ordinal 5 and
            // all other keys pass null there and differ only in the final argument.
            if (keyOrdinal != 4) {
                if (keyOrdinal != 5) {
                    HomeCarouselRepository repository = source.repository;
                    int pageSize = pageSizeFor(pair);
                    return VideoQueries.findCarouselVideos(repository, key, new Integer(pageSize), null, block, 12);
                }
                HomeCarouselRepository repository = source.repository;
                int pageSize = pageSizeFor(pair);
                return VideoQueries.findCarouselVideos(repository, key, new Integer(pageSize), null, block, 4);
            }
            HomeCarouselRepository repository = source.repository;
            int pageSize = pageSizeFor(pair);
            return VideoQueries.findCarouselVideos(repository, key, new Integer(pageSize), new Integer(3), block, 8);
        }
        return VideoQueries.findLatestVideos(source.repository, key, new Integer(10), null, block, 4);
    }

    /**
     * Looks the key up through categorySwitchMap: ordinal 5 maps to 1 and gets 3, while ordinal 4
     * maps to 2 and unmapped keys map to 0, and both of those fall to the default of 10.
     */
    public static int pageSizeFor(SectionPair pair) {
        ChannelCategory key = pair.key;
        switch (WhenMappings.categorySwitchMap[key.ordinal()]) {
            case 1:
                return 3;
            default:
                return 10;
        }
    }

    @Override
    public final Object execute(Void params, Continuation<? super Flow<? extends MediaSection<VideoEntity>>> continuation) {
        Void ignored = (Void) params;
        VodEmitter block = new VodEmitter(this);
        // The lambda acts as the Flow's collect, so each collection hands the caller's collector
        // and continuation straight to emitSections.
        return (Flow<MediaSection<VideoEntity>>) (collector, collectContinuation) -> block.emitSections(collector, collectContinuation);
    }

    public static final class WhenMappings {
        /**
         * Indexed by ChannelCategory ordinal; entries left at 0 hit the default branch of
         * pageSizeFor.
         */
        public static final int[] categorySwitchMap;

        static {
            int[] cases = new int[ChannelCategory.values().length];
            try {
                cases[5] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ChannelCategory.Companion companion = ChannelCategory.Companion;
                cases[4] = 2;
            } catch (NoSuchFieldError e) {}
            categorySwitchMap = cases;
            int[] adCases = new int[SectionAd.values().length];
            try {
                adCases[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                SectionAd live = SectionAd.LIVE;
                adCases[2] = 2;
            } catch (NoSuchFieldError e) {}
        }
    }
}
