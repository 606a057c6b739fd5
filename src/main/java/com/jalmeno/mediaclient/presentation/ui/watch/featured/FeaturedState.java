/*
 * Models the screen states published for the featured detail screen: idle, loading, loaded videos,
 * a failure, and a video ready to play with its URL. States that carry data compare and hash by
 * their fields, so equal contents give equal states. Loading and Idle have no fields and are meant
 * to be used through their single INSTANCE.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import app.auto.Helpers;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeaturedState {
    public static final class FeaturedContent
            extends FeaturedState {
        /**
         * A raw ArrayList; equality and hashCode pass to the list, so two states holding the same
         * elements in the same order are equal.
         */
        public final ArrayList videos;

        public FeaturedContent(ArrayList videos) {
            super();
            this.videos = videos;
        }

        @Override
        public final int hashCode() {
            return this.videos.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FeaturedContent)) {
                return false;
            } else {
                FeaturedContent state = (FeaturedContent) other;
                return Intrinsics.areEqual(this.videos, state.videos);
            }
        }

        @Override
        public final String toString() {
            return "FeaturedContent(videos=" + this.videos + ")";
        }
    }

    public static final class Error
            extends FeaturedState {
        public final Throwable exception;

        public Error(Throwable exception) {
            super();
            // Construction rejects null. Equality then rests on the Throwable's own equals, which
            // Throwable itself leaves as identity.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Error)) {
                return false;
            } else {
                Error state = (Error) other;
                return Intrinsics.areEqual(this.exception, state.exception);
            }
        }

        @Override
        public final String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    public static final class Loading
            extends FeaturedState {
        /**
         * No equals override, so comparisons fall back to identity and checks should compare
         * against INSTANCE.
         */
        public static final Loading
        INSTANCE = new Loading();
    }

    public static final class Idle
            extends FeaturedState {
        /**
         * Compared by identity only, the same as Loading.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class VodPlayer
            extends FeaturedState {
        public final VideoModel data;
        public final String url;

        public VodPlayer(VideoModel data, String url) {
            super();
            Intrinsics.checkNotNullParameter(url, "url");
            this.data = data;
            this.url = url;
        }

        @Override
        public final String toString() {
            return Helpers.appendAndBuild(new StringBuilder().append("VodPlayer(data=").append(this.data).append(", url="), this.url, ')');
        }

        @Override
        public final int hashCode() {
            int result = this.data.hashCode();
            // Combines the two field hashes with the usual multiplier of 31; for example, a data
            // hash of 2 and a url hash of 5 give 2*31+5 = 67.
            result = result * 31 + this.url.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VodPlayer)) {
                return false;
            } else {
                VodPlayer state = (VodPlayer) other;
                // Compares data first and returns early, so url is compared only when data
                // matches.
                if (!Intrinsics.areEqual(this.data, state.data)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.url, state.url);
                }
            }
        }
    }

}
