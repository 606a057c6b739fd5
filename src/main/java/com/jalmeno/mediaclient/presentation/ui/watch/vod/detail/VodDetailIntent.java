/*
 * Requests passed to VodDetailViewModel.send. FetchHeader and FetchVideos each carry a section
 * key, and PlayVoDContent carries the video to play. Each rejects a null field at construction and
 * defines equals, hashCode and toString on that single field, so two intents with the same payload
 * compare equal.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail;

import kotlin.jvm.internal.Intrinsics;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

public abstract class VodDetailIntent {
    public static final class FetchHeader extends VodDetailIntent {
        public final ChannelCategory mediaSectionKey;

        public FetchHeader(ChannelCategory mediaSectionKey) {
            // A null key throws here, so hashCode never meets a null key.
            Intrinsics.checkNotNullParameter(mediaSectionKey, "mediaSectionKey");
            this.mediaSectionKey = mediaSectionKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FetchHeader)) {
                return false;
            }
            FetchHeader other = (FetchHeader) o;
            // Keys are compared by reference, so two FetchHeader intents are equal only when they
            // hold the same key instance.
            return mediaSectionKey == other.mediaSectionKey;
        }

        @Override
        public final int hashCode() {
            return mediaSectionKey.hashCode();
        }

        @Override
        public final String toString() {
            return "FetchHeader(mediaSectionKey=" + this.mediaSectionKey + ")";
        }
    }

    /**
     * Same shape as FetchHeader but a distinct final type, so a FetchVideos never equals a
     * FetchHeader with the same key, because equals checks the class with instanceof.
     */
    public static final class FetchVideos extends VodDetailIntent {
        public final ChannelCategory mediaSectionKey;

        public FetchVideos(ChannelCategory mediaSectionKey) {
            Intrinsics.checkNotNullParameter(mediaSectionKey, "mediaSectionKey");
            this.mediaSectionKey = mediaSectionKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FetchVideos)) {
                return false;
            }
            FetchVideos other = (FetchVideos) o;
            return mediaSectionKey == other.mediaSectionKey;
        }

        @Override
        public final int hashCode() {
            return mediaSectionKey.hashCode();
        }

        @Override
        public final String toString() {
            return "FetchVideos(mediaSectionKey=" + this.mediaSectionKey + ")";
        }
    }

    public static final class PlayVoDContent extends VodDetailIntent {
        public final VideoModel model;

        public PlayVoDContent(VideoModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayVoDContent)) {
                return false;
            }
            PlayVoDContent other = (PlayVoDContent) o;
            // Payload equality defers to VideoModel.equals; both models are non-null because each
            // constructor checks its argument.
            if (!Intrinsics.areEqual(model, other.model)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return model.hashCode();
        }

        @Override
        public final String toString() {
            return "PlayVoDContent(model=" + this.model + ")";
        }
    }
}
