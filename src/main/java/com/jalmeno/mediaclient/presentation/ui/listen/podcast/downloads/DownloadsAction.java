/*
 * Commands the downloads screen sends to DownloadsViewModel. DownloadsFragment sends
 * DeleteDownload from an item's delete listener and Refresh on every resume. Loading and Refresh
 * carry no data and are shared singletons.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import kotlin.jvm.internal.Intrinsics;

import ui.model.EpisodeModel2;

public abstract class DownloadsAction {

    public static final class DeleteDownload extends DownloadsAction {
        public final EpisodeModel2 download;

        public DeleteDownload(EpisodeModel2 episodeModel2) {
            // A null episode is rejected here. equals and hashCode then compare and hash the
            // episode by value.
            Intrinsics.checkNotNullParameter(episodeModel2, "download");
            this.download = episodeModel2;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteDownload)) {
                return false;
            }
            DeleteDownload deleteDownload = (DeleteDownload) obj;
            return Intrinsics.areEqual(this.download, deleteDownload.download);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.download.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "DeleteDownload(download=" + this.download + ")";
        }
    }

    public static final class Loading extends DownloadsAction {
        /**
         * Has no fields and no equals override, so matches are made by identity with INSTANCE; the
         * same holds for Refresh.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Refresh extends DownloadsAction {
        public static final Refresh INSTANCE = new Refresh();
    }
}
