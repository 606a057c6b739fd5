package app.download;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.media.sync.AppContextProvider;
import app.media.sync.SaveFileCoroutine;
import app.model.DownloadEntity;
import app.repo.DownloadRepository;
import app.usecase.UseCase;

import Z9.A_2;
import Z9.E_2;

/**
 * Takes a DownloadEntity and returns the same type. The work runs in SaveFileCoroutine with the
 * repository's fileStore.
 */
public final class GetDownloadEntityUseCase extends UseCase<DownloadEntity, DownloadEntity> {
    public final DownloadRepository repository;

    public GetDownloadEntityUseCase(DownloadRepository repository, A_2 background) {
        super(background);
        Intrinsics.checkNotNullParameter(background, "background");
        this.repository = repository;
    }

    @Override
    public final Object run(Object object, Continuation continuation) {
        DownloadEntity downloadEntity = (DownloadEntity) object;
        // A null entity fails fast with IllegalArgumentException, so SaveFileCoroutine never
        // receives null.
        if (downloadEntity == null) {
            throw new IllegalArgumentException("DownloadEntity must not be null.");
        }
        AppContextProvider appContextProvider = this.repository.fileStore;
        return E_2.c(new SaveFileCoroutine(downloadEntity, appContextProvider, null), continuation);
    }
}
