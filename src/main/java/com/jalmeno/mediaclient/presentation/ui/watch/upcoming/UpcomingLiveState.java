/*
 * State variants for the upcoming-live screen: a failure carrying its exception, a loading marker,
 * an empty result and a list of events. Error and UpcomingLiveEvents define value equality on
 * their single field, while Loading and Empty are singletons compared by identity.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class UpcomingLiveState {
    public static final class Error extends UpcomingLiveState {
        public final Exception exception;

        public Error(Exception exception) {
            // A null exception is rejected at construction, so hashCode and toString can use the
            // field directly.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            // Equality defers to the exception's own equals, which for Throwable is identity
            // unless a subclass overrides it, so two errors with the same message but different
            // instances are not equal.
            if (!Intrinsics.areEqual(exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    public static final class Loading extends UpcomingLiveState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends UpcomingLiveState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class UpcomingLiveEvents extends UpcomingLiveState {
        /**
         * Compared with ArrayList.equals, element by element and in order, so the same events in a
         * different order form a different state.
         */
        public final ArrayList liveEvents;

        public UpcomingLiveEvents(ArrayList liveEvents) {
            this.liveEvents = liveEvents;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UpcomingLiveEvents) {
                    UpcomingLiveEvents other = (UpcomingLiveEvents) o;
                    if (Intrinsics.areEqual(liveEvents, other.liveEvents)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return liveEvents.hashCode();
        }

        @Override
        public final String toString() {
            return "UpcomingLiveEvents(liveEvents=" + this.liveEvents + ")";
        }
    }
}
