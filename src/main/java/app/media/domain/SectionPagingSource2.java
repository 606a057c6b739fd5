/*
 * Looks up the VOD section header for a channel category by passing the category's cId to
 * AboutVodSectionRepository.findVodSection and returning its result. A null category throws
 * IllegalArgumentException; cId itself is not checked here.
 */
package app.media.domain;

import kotlin.coroutines.Continuation;
import app.media.ChannelCategory;
import app.media.VodHeaderEntity;
import app.usecase.UseCase;
import app.media.sync.AboutVodSectionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SectionPagingSource2 extends UseCase<VodHeaderEntity, ChannelCategory> {
    public final AboutVodSectionRepository repository;

    public SectionPagingSource2(AboutVodSectionRepository repository, CoroutineDispatcher background) {
        super(background);
        this.repository = repository;
    }

    @Override
    public final Object execute(ChannelCategory params, Continuation<? super VodHeaderEntity> continuation) {
        ChannelCategory category = (ChannelCategory) params;
        if (category == null) {
            throw new IllegalArgumentException("MediaSectionKey must not be null.");
        }
        // Only cId is used, so no other category data affects the lookup.
        return repository.findVodSection(category.cId, continuation);
    }
}
