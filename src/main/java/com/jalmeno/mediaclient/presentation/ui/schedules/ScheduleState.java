/*
 * Holds the states a schedule screen can be in: authentication result, channel list, error,
 * loading, empty, network programs and timeline intervals. Each state that carries data compares
 * by its payload in equals and hashCode, so two states built from equal lists or flags count as
 * the same state. Loading and Empty have no payload and are used through single shared INSTANCE
 * objects. Payload lists are stored as given and not copied, so later changes to a list show
 * through equals, hashCode and toString.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.TimelineInterval;

import epg.adapters.ChannelModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ScheduleState {
    /**
     * Wraps the result of an authentication check; two instances are equal exactly when their
     * flags match.
     */
    public static final class AuthenticatedState extends ScheduleState {
        public final boolean isAuthenticated;

        public AuthenticatedState(boolean isAuthenticated) {
            this.isAuthenticated = isAuthenticated;
        }

        @Override
        public final String toString() {
            return "Authentication(isAuthenticated=" + isAuthenticated + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AuthenticatedState)) return false;
            AuthenticatedState that = (AuthenticatedState) o;
            return isAuthenticated == that.isAuthenticated;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isAuthenticated);
        }
    }

    /**
     * Wraps the channel list; equality uses Intrinsics.areEqual, which also accepts two null
     * lists, and otherwise defers to the list's own element-by-element equals.
     */
    public static final class ChannelsState extends ScheduleState {
        public final List<ChannelModel> channels;

        public ChannelsState(List<ChannelModel> channels) {
            this.channels = channels;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelsState)) return false;
            ChannelsState channelsState = (ChannelsState) o;
            if (!Intrinsics.areEqual(channels, channelsState.channels)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // hashCode dereferences the list, so the payload must be non-null even though equals
            // would tolerate null.
            return channels.hashCode();
        }

        @Override
        public final String toString() {
            return "Channels(channels=" + channels + ")";
        }
    }

    /**
     * Exception does not override equals, so two ErrorStates are equal only when they hold the
     * very same exception object, not two exceptions with the same message.
     */
    public static final class ErrorState extends ScheduleState {
        public final Exception exception;

        public ErrorState(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ErrorState)) return false;
            ErrorState errorState = (ErrorState) o;
            if (!Intrinsics.areEqual(exception, errorState.exception)) return false;
            return true;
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

    /**
     * Uses Object's identity equals, which works because callers share the one INSTANCE instead of
     * creating new objects.
     */
    public static final class LoadingState extends ScheduleState {
        public static final LoadingState INSTANCE = new LoadingState();

    }

    /**
     * Like LoadingState, a payload-free state meant to be used only through INSTANCE.
     */
    public static final class EmptyState extends ScheduleState {
        public static final EmptyState INSTANCE = new EmptyState();

    }

    /**
     * Carries programs as an ArrayList; equality and hashing follow the list's contents in order.
     */
    public static final class NetworkProgramsState extends ScheduleState {
        public final ArrayList<ProgramModel> programs;

        public NetworkProgramsState(ArrayList<ProgramModel> programs) {
            this.programs = programs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NetworkProgramsState)) return false;
            NetworkProgramsState that = (NetworkProgramsState) o;
            if (!Intrinsics.areEqual(programs, that.programs)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return programs.hashCode();
        }

        @Override
        public final String toString() {
            return "NetworkPrograms(programs=" + programs + ")";
        }
    }

    /**
     * Carries the timeline intervals; two states with the same intervals in the same order are
     * equal.
     */
    public static final class TimelineIntervalsState extends ScheduleState {
        public final ArrayList<TimelineInterval> intervals;

        public TimelineIntervalsState(ArrayList<TimelineInterval> intervals) {
            this.intervals = intervals;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TimelineIntervalsState)) return false;
            TimelineIntervalsState that = (TimelineIntervalsState) o;
            if (!Intrinsics.areEqual(intervals, that.intervals)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return intervals.hashCode();
        }

        @Override
        public final String toString() {
            return "TimelineIntervals(intervals=" + intervals + ")";
        }
    }
}
