/*
 * Fetches one featured video for an id and channel category by forwarding FetchParams to
 * HomeCarouselRepository.loadFeaturedVideo. Null params throw IllegalArgumentException; otherwise
 * the repository's result is returned as is, with no caching or transformation here.
 */
package app.media.domain;

import kotlin.coroutines.Continuation;
import app.media.ChannelCategory;
import app.media.VideoEntity;
import app.repo.HomeCarouselRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSectionUseCase extends UseCase<VideoEntity, VideoSectionUseCase.FetchParams> {
    public final HomeCarouselRepository repository;

    public VideoSectionUseCase(HomeCarouselRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
    }

    @Override
    public final Object execute(VideoSectionUseCase.FetchParams params, Continuation<? super VideoEntity> continuation) {
        FetchParams fetchParams = (FetchParams) params;
        if (fetchParams == null) {
            throw new IllegalArgumentException("The params must not be null.");
        }
        String videoId = fetchParams.videoId;
        ChannelCategory sectionKey = fetchParams.sectionKey;
        return repository.loadFeaturedVideo(videoId, sectionKey, continuation);
    }

    /**
     * Immutable pair of video id and section key, with equality and hashing based on both values.
     */
    public static final class FetchParams {
        public final String videoId;
        public final ChannelCategory sectionKey;

        public FetchParams(String videoId, ChannelCategory sectionKey) {
            this.videoId = videoId;
            this.sectionKey = sectionKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FetchParams)) {
                return false;
            }
            FetchParams other = (FetchParams) o;
            if (!Intrinsics.areEqual(videoId, other.videoId)) {
                return false;
            }
            // The key must be the very same object in both instances, because == is used rather
            // than equals.
            return sectionKey == other.sectionKey;
        }

        @Override
        public final int hashCode() {
            // A null videoId or sectionKey makes hashing throw NullPointerException, even though
            // equals handles a null videoId. Example: videoId "b" yields 98 * 31 = 3038 before the
            // key's hash is added.
            int result = videoId.hashCode() * 31;
            return sectionKey.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Prints with the prefix Params, the same text VideoSectionPagingSource.Params
            // produces for identical fields.
            return "Params(videoId=" + videoId + ", sectionKey=" + sectionKey + ")";
        }
    }
}
