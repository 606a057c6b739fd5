/*
 * Returns a Flow of download lists built from ProgramDao.observeAll wrapped in
 * DownloadsFlowMapper. With no programId it wraps that source in DownloadFlowAdapter mode 0, which
 * routes the emissions through DownloadListMapper. With a programId it hands the same kind of
 * source, together with the id, to PodcastDownloadsFlow.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import app.flow.ProgramDao;
import app.model.DownloadEntity;
import app.repo.DownloadRepository;
import app.repo.DownloadsFlowMapper;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

public final class ObserveDownloadsByIdUseCase
        extends UseCase<Flow<? extends List<? extends DownloadEntity>>, String> {
    public final DownloadRepository repository;

    public ObserveDownloadsByIdUseCase(DownloadRepository repository, CoroutineDispatcher background) {
        super(background);
        Intrinsics.checkNotNullParameter(background, "background");
        this.repository = repository;
    }

    @Override
    public final Object execute(String object, Continuation<? super Flow<? extends List<? extends DownloadEntity>>> continuation) {
        String programId = (String) object;
        DownloadRepository downloadRepository = this.repository;
        // A null id is not an error here and selects the DownloadFlowAdapter path. Mode 0 casts
        // its source to DownloadsFlowMapper, and that cast holds because a DownloadsFlowMapper is
        // passed in.
        if (programId == null)
            return new DownloadFlowAdapter(
                    new DownloadsFlowMapper(((ProgramDao) downloadRepository.downloadStore.dao).observeAll()),
                    0);
        else
            return new PodcastDownloadsFlow(
                    new DownloadsFlowMapper(((ProgramDao) downloadRepository.downloadStore.dao).observeAll()),
                    programId);
    }
}
