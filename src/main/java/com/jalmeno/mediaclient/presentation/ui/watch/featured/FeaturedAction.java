/*
 * Defines the requests the featured detail screen sends to its view model: play one video, fetch
 * the videos for a section key, or fetch a carousel for a whole section. Each subclass holds one
 * value that its constructor checks for null. Equality and hashing come from that value, so two
 * actions built from equal values compare equal and hash alike.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;
import com.jalmeno.mediaclient.presentation.models.VideoModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeaturedAction {

    public static final class PlayVideo
            extends FeaturedAction {
        public final VideoModel model;

        public PlayVideo(VideoModel model) {
            super();
            // Construction throws on a null model, so hashCode and equals can use the model
            // without checking it.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayVideo)) {
                return false;
            } else {
                PlayVideo action = (PlayVideo) other;
                return Intrinsics.areEqual(this.model, action.model);
            }
        }

        @Override
        public final String toString() {
            return "PlayVoDContent(model=" + this.model + ")";
        }
    }

    public static final class FetchVideos
            extends FeaturedAction {
        /**
         * The section key whose videos are requested; FeaturedDetailFragment sends it for sections
         * that do not take the dynamic-title branch.
         */
        public final ChannelCategory mediaSectionKey;

        public FetchVideos(ChannelCategory mediaSectionKey) {
            super();
            Intrinsics.checkNotNullParameter(mediaSectionKey, "mediaSectionKey");
            this.mediaSectionKey = mediaSectionKey;
        }

        @Override
        public final int hashCode() {
            return this.mediaSectionKey.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FetchVideos)) {
                return false;
            } else {
                FetchVideos action = (FetchVideos) other;
                // Keys are compared by reference rather than with equals, so two actions match
                // only when they hold the same key object, while hashCode uses the key's own
                // hashCode.
                return this.mediaSectionKey == action.mediaSectionKey;
            }
        }

        @Override
        public final String toString() {
            return "FetchVideos(mediaSectionKey=" + this.mediaSectionKey + ")";
        }
    }

    public static final class FetchVideosCarousel
            extends FeaturedAction {
        /**
         * The whole section description, sent instead of only its key when the fragment takes the
         * dynamic-title branch.
         */
        public final MediaSectionInfo model;

        public FetchVideosCarousel(MediaSectionInfo model) {
            super();
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            // Checks identity first, then type, then compares the two models with null-tolerant
            // Intrinsics.areEqual.
            if (this == other) {
                return true;
            } else if (!(other instanceof FetchVideosCarousel)) {
                return false;
            } else {
                FetchVideosCarousel action = (FetchVideosCarousel) other;
                return Intrinsics.areEqual(this.model, action.model);
            }
        }

        @Override
        public final String toString() {
            return "FetchVideosCarousel(model=" + this.model + ")";
        }
    }
}
