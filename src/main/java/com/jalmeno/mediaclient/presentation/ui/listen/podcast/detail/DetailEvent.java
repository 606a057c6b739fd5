/*
 * Event values for the podcast detail screen, each subclass carrying one payload: an episode list,
 * a download list, a finished download, a deleted download id or an error. The four payload-free
 * kinds are shared singletons. Payload events compare by value: equals passes the single field to
 * Intrinsics.areEqual, and hashCode uses that field's hash, so two events with equal payloads are
 * interchangeable.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class DetailEvent {

    public static final class Episodes extends DetailEvent {
        /**
         * Stored exactly as passed, with no copy, so changing the list later also changes this
         * event's equals and hashCode results.
         */
        public final ArrayList data;

        public Episodes(ArrayList arrayList) {
            this.data = arrayList;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Episodes)) {
                return false;
            }
            Episodes episodes = (Episodes) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
            // first value, so equality here is ArrayList element-by-element equality.
            return Intrinsics.areEqual(this.data, episodes.data);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Episodes(data=" + this.data + ")";
        }
    }

    public static final class Downloads extends DetailEvent {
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

    public static final class DownloadCompleted extends DetailEvent {
        /**
         * Equality and hash follow EpisodeModel's own equals and hashCode.
         */
        public final EpisodeModel episode;

        public DownloadCompleted(EpisodeModel episodeModel) {
            this.episode = episodeModel;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadCompleted)) {
                return false;
            }
            DownloadCompleted downloadCompleted = (DownloadCompleted) obj;
            return Intrinsics.areEqual(this.episode, downloadCompleted.episode);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.episode.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "DownloadCompleted(episode=" + this.episode + ")";
        }
    }

    public static final class DeleteCompleted extends DetailEvent {
        public final String downloadId;

        public DeleteCompleted(String str) {
            this.downloadId = str;
        }

        @Override // java.lang.Object
        public final String toString() {
            // The label reads "id" rather than the field name, so an id of "42" prints as
            // DeleteCompleted(id=42).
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
            // A null id hashes to 0, which matches equals: two instances with null ids are equal
            // and must share a hash.
            return str == null ? 0 : str.hashCode();
        }
    }

    public static final class Error extends DetailEvent {
        public final Throwable exception;

        public Error(Throwable th) {
            // A null exception is rejected at construction, so hashCode and toString can always
            // dereference the field.
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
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

    /**
     * This kind and the three below have no fields and do not override equals, so they compare by
     * identity; compare against INSTANCE, because a separately constructed instance is not equal
     * to it.
     */
    public static final class Clear extends DetailEvent {
        public static final Clear INSTANCE = new Clear();
    }

    public static final class Refresh extends DetailEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Retry extends DetailEvent {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Back extends DetailEvent {
        public static final Back INSTANCE = new Back();
    }
}
