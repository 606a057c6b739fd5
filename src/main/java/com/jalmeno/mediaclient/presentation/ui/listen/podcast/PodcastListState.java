/*
 * Models the podcast list screen as one of five states: idle, loading, an error carrying its
 * throwable, a list of podcasts, or a list of downloads. Idle and loading carry no data and expose
 * shared instances. The other three each wrap one payload and compare by it through
 * Intrinsics.areEqual, which treats two nulls as equal. Their hashCode calls the payload's own
 * hashCode, so hashing needs a non-null payload even though equals accepts null.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PodcastListState {

    public static final class IdleState extends PodcastListState {

        /**
         * Shared instance; the class has no fields, so callers can reuse this one object instead
         * of creating new idle states.
         */
        public static final IdleState INSTANCE = new IdleState();

    }

    public static final class LoadingState extends PodcastListState {

        /**
         * Shared instance, as with IdleState, since a loading state carries nothing.
         */
        public static final LoadingState INSTANCE = new LoadingState();

    }

    public static final class ErrorState extends PodcastListState {

        /**
         * The reported failure; equality is delegated to it, so two error states match only when
         * the throwables are equal by their own equals, which for Throwable is identity.
         */
        public final Throwable exception;

        public ErrorState(Throwable exception) {
            super();
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState that = (ErrorState) other;
            if (!Intrinsics.areEqual(this.exception, that.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            // Labels the state as Error rather than ErrorState, e.g.
            // Error(exception=java.io.IOException: timeout).
            return "Error(exception=" + this.exception + ")";
        }

    }

    public static final class PodcastsState extends PodcastListState {

        /**
         * Raw list; equality is element-wise through ArrayList.equals, so two states holding equal
         * podcasts in the same order are equal.
         */
        public final ArrayList podcasts;

        public PodcastsState(ArrayList podcasts) {
            this.podcasts = podcasts;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PodcastsState)) {
                return false;
            }
            PodcastsState that = (PodcastsState) other;
            if (!Intrinsics.areEqual(this.podcasts, that.podcasts)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.podcasts.hashCode();
        }

        @Override
        public final String toString() {
            return "Podcasts(podcasts=" + this.podcasts + ")";
        }

    }

    public static final class DownloadsState extends PodcastListState {

        /**
         * Same rules as podcasts in PodcastsState: equal elements in the same order make two
         * download states equal.
         */
        public final ArrayList downloads;

        public DownloadsState(ArrayList downloads) {
            this.downloads = downloads;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadsState)) {
                return false;
            }
            DownloadsState that = (DownloadsState) other;
            if (!Intrinsics.areEqual(this.downloads, that.downloads)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.downloads.hashCode();
        }

        @Override
        public final String toString() {
            return "Downloads(downloads=" + this.downloads + ")";
        }

    }

}
