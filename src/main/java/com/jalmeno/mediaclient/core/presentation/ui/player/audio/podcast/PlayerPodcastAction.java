/*
 * Defines the requests the podcast player makes about a single MediaModel: download it, delete its
 * download, or look up whether a download exists. Each request holds a non-null media reference
 * and bases equals, hashCode and toString on it. Two requests of the same kind for equal media are
 * therefore equal, while requests of different kinds never are, because each equals checks its own
 * class.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

public abstract class PlayerPodcastAction {

    public static final class DownloadContentAction extends PlayerPodcastAction {
        public final MediaModel media;

        public DownloadContentAction(MediaModel mediaModel) {
            // A null media fails here at once, so hashCode can call media.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(mediaModel, "media");
            this.media = mediaModel;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadContentAction)) {
                return false;
            }
            DownloadContentAction that = (DownloadContentAction) other;
            return Intrinsics.areEqual(this.media, that.media);
        }

        public final int hashCode() {
            return this.media.hashCode();
        }

        public final String toString() {
            // The printed label drops the Action suffix, for example DownloadContent(media=...).
            return "DownloadContent(media=" + this.media + ')';
        }
    }

    /**
     * This class has the same shape as DownloadContentAction, so only the class tells a delete
     * request from a download request for the same media.
     */
    public static final class DeleteDownloadAction extends PlayerPodcastAction {
        public final MediaModel media;

        public DeleteDownloadAction(MediaModel mediaModel) {
            Intrinsics.checkNotNullParameter(mediaModel, "media");
            this.media = mediaModel;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteDownloadAction)) {
                return false;
            }
            DeleteDownloadAction that = (DeleteDownloadAction) other;
            return Intrinsics.areEqual(this.media, that.media);
        }

        public final int hashCode() {
            return this.media.hashCode();
        }

        public final String toString() {
            return "DeleteDownload(media=" + this.media + ')';
        }
    }

    /**
     * Asks for an existing download of the media, and toString prints it as
     * GetDownloadIfExist(media=...).
     */
    public static final class GetDownloadIfExistAction extends PlayerPodcastAction {
        public final MediaModel media;

        public GetDownloadIfExistAction(MediaModel mediaModel) {
            Intrinsics.checkNotNullParameter(mediaModel, "media");
            this.media = mediaModel;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetDownloadIfExistAction)) {
                return false;
            }
            GetDownloadIfExistAction that = (GetDownloadIfExistAction) other;
            return Intrinsics.areEqual(this.media, that.media);
        }

        public final int hashCode() {
            return this.media.hashCode();
        }

        public final String toString() {
            return "GetDownloadIfExist(media=" + this.media + ')';
        }
    }
}
