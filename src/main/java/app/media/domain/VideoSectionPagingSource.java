/*
 * Loads a single featured video by id within a channel category through
 * HomeCarouselRepository.loadFeaturedVideo. execute rejects null params with
 * IllegalArgumentException, passes the id and section key through unchanged, and returns the
 * repository's result directly.
 */
package app.media.domain;

import kotlin.coroutines.Continuation;
import app.media.ChannelCategory;
import app.media.VideoEntity;
import app.repo.HomeCarouselRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSectionPagingSource extends UseCase<VideoEntity, VideoSectionPagingSource.Params> {
    public final HomeCarouselRepository repository;

    public VideoSectionPagingSource(HomeCarouselRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
    }

    @Override
    public final Object execute(VideoSectionPagingSource.Params params, Continuation<? super VideoEntity> continuation) {
        Params videoParams = (Params) params;
        if (videoParams == null) {
            throw new IllegalArgumentException("The params must not be null.");
        }
        String videoId = videoParams.videoId;
        ChannelCategory sectionKey = videoParams.sectionKey;
        return repository.loadFeaturedVideo(videoId, sectionKey, continuation);
    }

    /**
     * Value key of video id and section key; equals and hashCode agree for instances with non-null
     * fields.
     */
    public static final class Params {
        public final String videoId;
        public final ChannelCategory sectionKey;

        public Params(String videoId, ChannelCategory sectionKey) {
            this.videoId = videoId;
            this.sectionKey = sectionKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            if (!Intrinsics.areEqual(videoId, other.videoId)) {
                return false;
            }
            // sectionKey is compared with ==, so two keys match only when they are the same
            // object.
            return sectionKey == other.sectionKey;
        }

        @Override
        public final int hashCode() {
            // Both fields are dereferenced, so hashing with a null videoId or sectionKey throws
            // NullPointerException, while equals tolerates a null videoId. Example: videoId "a"
            // gives 97 * 31 = 3007 before the key's hash is added.
            int result = videoId.hashCode() * 31;
            return sectionKey.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Params(videoId=" + videoId + ", sectionKey=" + sectionKey + ")";
        }
    }
}
