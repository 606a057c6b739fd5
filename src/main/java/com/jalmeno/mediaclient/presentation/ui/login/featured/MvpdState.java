/*
 * States of the featured list, read from FeaturedMvpdViewModel's state LiveData. Four stateless
 * kinds share INSTANCE values, while LoadedState carries the entries and ErrorState the failure,
 * each compared and hashed by that one field. FeaturedMvpdFragment checks for LoadedState to skip
 * reloading and for IdleState to hold back selection.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.jvm.internal.Intrinsics;

import app.model.MvpdEntity;

import java.util.List;

public abstract class MvpdState {

    public static final class EmptyState extends MvpdState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class LoadingState extends MvpdState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class IdleState extends MvpdState {
        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class RefreshingState extends MvpdState {
        public static final RefreshingState INSTANCE = new RefreshingState();
    }

    public static final class LoadedState extends MvpdState {
        public final List<MvpdEntity> data;
		
		public String toString() {
			return "Mvpds(data=" + this.data + ')';
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof LoadedState)) {
				return false;
			} else {
				LoadedState state = (LoadedState)other;
				// Equality follows List.equals. Two loaded states with the same entries in the
				// same order are therefore equal even when built from different list objects.
				return Intrinsics.areEqual(this.data, state.data);
			}
		}
		
		public int hashCode() {
			return this.data.hashCode();
		}
		
        public LoadedState(List<MvpdEntity> data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }
    }

    public static final class ErrorState extends MvpdState {
        public final Throwable exception;
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ErrorState)) {
				return false;
			} else {
				ErrorState state = (ErrorState)other;
				// Throwable does not override equals, so unless a subclass does, two failures with
				// the same message are still different states.
				return Intrinsics.areEqual(this.exception, state.exception);
			}
		}
		
		public int hashCode() {
			return this.exception.hashCode();
		}
		
		public String toString() {
			return "Error(exception=" + this.exception + ')';
		}
		
        public ErrorState(Throwable exception) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }
}
