/*
 * Loads the videos of one news series season through NewsSeriesRepository. execute wraps the
 * season and section ids from SeasonParams into a SeriesEntity and hands the repository's result
 * straight back to the UseCase caller.
 */
package app.media.domain;

import kotlin.coroutines.Continuation;
import app.media.VideoEntity;
import app.model.SeriesEntity;
import app.repo.NewsSeriesRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class SeasonSectionPagingSource extends UseCase<List<? extends VideoEntity>, SeasonSectionPagingSource.SeasonParams> {
    public final NewsSeriesRepository repository;

    public SeasonSectionPagingSource(NewsSeriesRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
    }

    @Override
    public final Object execute(SeasonSectionPagingSource.SeasonParams params, Continuation<? super List<? extends VideoEntity>> continuation) {
        SeasonParams seasonParams = (SeasonParams) params;
        // A null params object fails here with a NullPointerException from Kotlin's checkNotNull,
        // before the repository is reached.
        Intrinsics.checkNotNull(seasonParams);
        String sectionId = seasonParams.sectionId;
        String seasonId = seasonParams.seasonId;
        // Argument order differs from SeasonParams: sectionId goes first and seasonId second, and
        // the remaining fields get an empty string, null and false.
        SeriesEntity series = new SeriesEntity(sectionId, seasonId, "", null, false);
        return repository.loadNewsSeriesVideos(series, continuation);
    }

    /**
     * Value holder compared by content, so two instances with the same ids are equal and hash
     * alike.
     */
    public static final class SeasonParams {
        public final String seasonId;
        public final String sectionId;

        public SeasonParams(String seasonId, String sectionId) {
            this.seasonId = seasonId;
            this.sectionId = sectionId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SeasonParams)) {
                return false;
            }
            SeasonParams other = (SeasonParams) o;
            if (!Intrinsics.areEqual(seasonId, other.seasonId)) {
                return false;
            }
            if (!Intrinsics.areEqual(sectionId, other.sectionId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String season = seasonId;
            // seasonId may be null and then contributes 0, but sectionId is dereferenced directly,
            // so hashing with a null sectionId throws. Example: seasonId null and sectionId "a"
            // give 0 * 31 + 97 = 97.
            int result = (season == null ? 0 : season.hashCode()) * 31;
            return sectionId.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Params(seasonId=" + seasonId + ", sectionId=" + sectionId + ")";
        }
    }
}
