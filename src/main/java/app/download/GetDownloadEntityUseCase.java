/*
 * execute does not query the repository. It passes the given entity and the repository's fileStore
 * to SaveFileCoroutineKt.saveFile and returns that call's result, which is either a DownloadEntity
 * or the suspension marker.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.media.sync.AppContextProvider;
import app.media.sync.SaveFileCoroutineKt;
import app.model.DownloadEntity;
import app.repo.DownloadRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDownloadEntityUseCase extends UseCase<DownloadEntity, DownloadEntity> {
    public final DownloadRepository repository;

    public GetDownloadEntityUseCase(DownloadRepository repository, CoroutineDispatcher background) {
        super(background);
        Intrinsics.checkNotNullParameter(background, "background");
        this.repository = repository;
    }

    @Override
    public final Object execute(DownloadEntity object, Continuation<? super DownloadEntity> continuation) {
        DownloadEntity downloadEntity = (DownloadEntity) object;
        // A null entity is rejected with IllegalArgumentException before saveFile runs.
        if (downloadEntity == null) {
            throw new IllegalArgumentException("DownloadEntity must not be null.");
        }
        // fileStore is the only part of the repository that this use case reads.
        AppContextProvider appContextProvider = this.repository.fileStore;
        return SaveFileCoroutineKt.saveFile(downloadEntity, appContextProvider, continuation);
    }
}
