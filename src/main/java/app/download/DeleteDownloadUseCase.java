/*
 * Deletes a download by passing the params' id and downloadUrl to DownloadRepository.removeOutput.
 * execute returns whatever that call returns, either its String result or the coroutine suspension
 * marker, and does not await it itself.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.repo.DownloadRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteDownloadUseCase
        extends UseCase<String, DeleteDownloadUseCase.DeleteDownloadParams> {
    public final DownloadRepository repository;

    public DeleteDownloadUseCase(DownloadRepository repository, CoroutineDispatcher background) {
        super(background);
        Intrinsics.checkNotNullParameter(background, "background");
        this.repository = repository;
    }

    @Override
    public final Object execute(DeleteDownloadParams object, Continuation<? super String> continuation) {
        DeleteDownloadParams deleteDownloadParams = (DeleteDownloadParams) object;
        // The params are nullable at this entry point, so a missing object is rejected with
        // IllegalArgumentException before the repository is touched.
        if (deleteDownloadParams == null) {
            throw new IllegalArgumentException("DeleteDownloadParams must not be null.");
        }
        String string = deleteDownloadParams.id;
        String string2 = deleteDownloadParams.downloadUrl;
        return this.repository.removeOutput(string, string2, continuation);
    }

    public static final class DeleteDownloadParams {
        public final String id;
        public final String downloadUrl;

        /**
         * Both fields are checked for null at construction, so execute can pass them on without
         * further checks.
         */
        public DeleteDownloadParams(String id, String downloadUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
            this.id = id;
            this.downloadUrl = downloadUrl;
        }
    }
}
