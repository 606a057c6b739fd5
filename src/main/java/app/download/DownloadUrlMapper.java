/*
 * Maps a DownloadEntity to its podcastTitle field; a null entity fails the Kotlin parameter check
 * before the field is read.
 */
package app.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.DownloadEntity;

public final class DownloadUrlMapper
        implements Function1 {

    @Override
    public final Object invoke(Object object) {
        DownloadEntity downloadEntity = (DownloadEntity) object;
        Intrinsics.checkNotNullParameter((Object) downloadEntity, (String) "it");
        return downloadEntity.podcastTitle;
    }
}
