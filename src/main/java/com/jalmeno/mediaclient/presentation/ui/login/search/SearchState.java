/*
 * Models the states the search screen can show. Loading and Idle are singletons, Mvpds carries the
 * fetched entries and Error carries the failure. Mvpds and Error compare by their content, so two
 * states holding equal values count as equal.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import app.model.MvpdEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SearchState {
    public static final class Loading extends SearchState {
        public static final SearchState.Loading INSTANCE = new SearchState.Loading();
    }

    public static final class Idle extends SearchState {
        public static final SearchState.Idle INSTANCE = new SearchState.Idle();
    }

    public static final class Mvpds extends SearchState {
        /**
         * Equality and hashing depend on this list, so two Mvpds objects holding equal lists are
         * equal.
         */
        public final List<MvpdEntity> data;

        public Mvpds(final List<MvpdEntity> data) {
            super();
            this.data = data;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchState.Mvpds)) {
                return false;
            } else {
                SearchState.Mvpds mvpds = (SearchState.Mvpds) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals,
                // so lists match element by element in order.
                return Intrinsics.areEqual(data, mvpds.data);
            }
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "Mvpds(data=" + data + ")";
        }
    }

    public static final class Error extends SearchState {
        /**
         * Stored as Throwable, but the only constructor accepts an Exception, so it always holds
         * an Exception.
         */
        public final Throwable exception;

        public Error(final Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchState.Error)) {
                return false;
            } else {
                SearchState.Error error = (SearchState.Error) other;
                // Throwable does not override equals, so unless a subclass does, two Error states
                // are equal only when they wrap the same exception object.
                return Intrinsics.areEqual(exception, error.exception);
            }
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(exception=" + exception + ")";
        }
    }
}
