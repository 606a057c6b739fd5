/*
 * States published by DownloadsViewModel for the downloads screen: a list of downloads, a
 * completed deletion, an error, loading or empty. DownloadsFragment observes them as LiveData and
 * passes each one to DownloadsStateHandler. Payload states compare by value; Loading and Empty are
 * identity singletons.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class DownloadsState {

    public static final class Downloads extends DownloadsState {
        /**
         * Kept as passed, with no copy; equality is the list's element-by-element equality.
         */
        public final ArrayList downloads;

        public Downloads(ArrayList arrayList) {
            this.downloads = arrayList;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Downloads)) {
                return false;
            }
            Downloads downloads = (Downloads) obj;
            return Intrinsics.areEqual(this.downloads, downloads.downloads);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.downloads.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Downloads(downloads=" + this.downloads + ")";
        }
    }

    public static final class DeleteCompleted extends DownloadsState {
        public final String downloadId;

        public DeleteCompleted(String str) {
            // The id may be null; hashCode below maps null to 0, so two null-id states stay equal
            // with matching hashes.
            this.downloadId = str;
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("DeleteCompleted(id=");
            sb.append(this.downloadId);
            sb.append(')');
            return sb.toString();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteCompleted)) {
                return false;
            }
            DeleteCompleted deleteCompleted = (DeleteCompleted) obj;
            return Intrinsics.areEqual(this.downloadId, deleteCompleted.downloadId);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            String str = this.downloadId;
            return str == null ? 0 : str.hashCode();
        }
    }

    public static final class Error extends DownloadsState {
        public final Exception exception;

        public Error(Exception exc) {
            // Unlike DetailEvent.Error, this accepts only Exception, not any Throwable, and it
            // rejects null.
            Intrinsics.checkNotNullParameter(exc, "exception");
            this.exception = exc;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return Intrinsics.areEqual(this.exception, error.exception);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    public static final class Loading extends DownloadsState {
        /**
         * Loading and Empty have no fields and rely on identity equality, so a handler that checks
         * them with instanceof or against INSTANCE sees the same result only when INSTANCE is
         * used.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends DownloadsState {
        public static final Empty INSTANCE = new Empty();
    }
}
