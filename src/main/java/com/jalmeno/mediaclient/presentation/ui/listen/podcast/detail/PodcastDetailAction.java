/*
 * Defines the commands the podcast detail screen sends to its view model: fetch episodes or
 * downloads for a podcast id, start downloading an episode, or delete a download. Each subclass is
 * a value type with one field. equals compares that field with Intrinsics.areEqual, and hashCode
 * calls the field's own hashCode. Two commands with equal fields are therefore interchangeable in
 * comparisons and as hash keys.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import ui.model.EpisodeModel2;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;

public abstract class PodcastDetailAction {

    public static final class FetchEpisodesAction extends PodcastDetailAction {

        /**
         * Id of the podcast whose episodes to load; PodcastDetailFragment fills it from its
         * navigation arguments.
         */
        public final String podcastId;

        public FetchEpisodesAction(String podcastId) {
            super();
            this.podcastId = podcastId;
        }

        @Override
        public final String toString() {
            // For id "42" this yields FetchEpisodes(podcastId=42); the char ')' is appended just
            // as a one-letter string would be.
            return "FetchEpisodes(podcastId=" + this.podcastId + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchEpisodesAction)) {
                return false;
            }
            FetchEpisodesAction that = (FetchEpisodesAction) other;
            if (!Intrinsics.areEqual(this.podcastId, that.podcastId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses String.hashCode, so equal ids hash alike, and a null id throws here.
            return this.podcastId.hashCode();
        }

    }

    public static final class FetchDownloadsAction extends PodcastDetailAction {

        /**
         * Same shape as FetchEpisodesAction, but requests the podcast's downloaded episodes
         * instead of its episode list.
         */
        public final String podcastId;

        public FetchDownloadsAction(String podcastId) {
            super();
            this.podcastId = podcastId;
        }

        @Override
        public final String toString() {
            return "FetchDownloads(podcastId=" + this.podcastId + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchDownloadsAction)) {
                return false;
            }
            FetchDownloadsAction that = (FetchDownloadsAction) other;
            if (!Intrinsics.areEqual(this.podcastId, that.podcastId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.podcastId.hashCode();
        }

    }

    public static final class DownloadContentAction extends PodcastDetailAction {

        /**
         * Equality here depends entirely on EpisodeModel2's own equals.
         */
        public final EpisodeModel2 download;

        /**
         * Built by the fragment's download listener from the tapped episode together with its
         * podcast's id, title and image url.
         */
        public DownloadContentAction(EpisodeModel2 download) {
            this.download = download;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadContentAction)) {
                return false;
            }
            DownloadContentAction that = (DownloadContentAction) other;
            if (!Intrinsics.areEqual(this.download, that.download)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.download.hashCode();
        }

        @Override
        public final String toString() {
            return "DownloadContent(download=" + this.download + ")";
        }

    }

    public static final class DeleteDownloadAction extends PodcastDetailAction {

        /**
         * Holds an EpisodeModel, unlike DownloadContentAction, which holds a EpisodeModel2.
         * Equality follows EpisodeModel's equals, and hashing needs a non-null value.
         */
        public final EpisodeModel download;

        /**
         * Built by the fragment's delete listener directly from the tapped episode, which is
         * passed in without conversion.
         */
        public DeleteDownloadAction(EpisodeModel download) {
            super();
            this.download = download;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteDownloadAction)) {
                return false;
            }
            DeleteDownloadAction that = (DeleteDownloadAction) other;
            if (!Intrinsics.areEqual(this.download, that.download)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.download.hashCode();
        }

        @Override
        public final String toString() {
            return "DeleteDownload(download=" + this.download + ")";
        }

    }

}
