/*
 * Looks up one download by id. execute rejects a null id with IllegalArgumentException, and
 * otherwise returns the result of repository.getDownload, passing the caller's continuation
 * through unchanged.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.model.DownloadEntity;
import app.repo.DownloadRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDownloadByIdUseCase
        extends UseCase<DownloadEntity, String> {
    public final DownloadRepository repository;

    /**
     * The repository is stored without a null check; only background is checked.
     */
    public GetDownloadByIdUseCase(DownloadRepository repository, CoroutineDispatcher background) {
        super(background);
        Intrinsics.checkNotNullParameter(background, "background");
        this.repository = repository;
    }

    @Override
    public final Object execute(String object, Continuation<? super DownloadEntity> continuation) {
        String string = (String) object;
        if (string == null) {
            throw new IllegalArgumentException("Download id must not be null.");
        }
        return this.repository.getDownload(string, continuation);
    }
}
