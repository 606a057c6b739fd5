/*
 * Defines the states of the program list screen, consumed by case 0 of FragmentEventObserver. They
 * cover loading, a login flag, the current program flows, a network whose playlist URL is ready,
 * an error and an empty state. States carrying data compare by their field. LoadingState and
 * EmptyState are single shared instances that compare by identity. That observer ignores
 * EmptyState, which falls through its branches without any action.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.model.NetworkModel;

public abstract class ProgramsState {
   public static final class CurrentPrograms extends ProgramsState {
      /**
       * Each element is a Flow of ProgramEntity that the observer wraps in LiveData.
       */
      public final ArrayList programs;

      public CurrentPrograms(ArrayList programs) {
         this.programs = programs;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other instanceof CurrentPrograms && Intrinsics.areEqual(this.programs, ((CurrentPrograms) other).programs)) {
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         return this.programs.hashCode();
      }

      @Override
      public final String toString() {
         return "CurrentPrograms(data=" + this.programs + ')';
      }
   }

   public static final class EmptyState extends ProgramsState {
      public static final EmptyState INSTANCE = new EmptyState();
   }

   public static final class ErrorState extends ProgramsState {
      public final Throwable exception;

      /**
       * The constructor accepts only Exception, although the field is typed Throwable.
       */
      public ErrorState(Exception exception) {
         Intrinsics.checkNotNullParameter(exception, "exception");
         this.exception = exception;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ErrorState)) {
            return false;
         } else {
            ErrorState state = (ErrorState)other;
            // Throwable does not override equals, so two ErrorStates are equal only when they hold
            // the same exception object.
            if (!Intrinsics.areEqual(this.exception, state.exception)) {
               return false;
            }
            return true;
         }
      }

      @Override
      public final int hashCode() {
         return this.exception.hashCode();
      }

      @Override
      public final String toString() {
         // The text starts with Error rather than the class name.
         return "Error(exception=" + this.exception + ')';
      }
   }

   public static final class IsLoggedIn extends ProgramsState {
      public final boolean isLoggedIn;

      public IsLoggedIn(boolean isLoggedIn) {
         super();
         this.isLoggedIn = isLoggedIn;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof IsLoggedIn)) {
            return false;
         } else {
            IsLoggedIn state = (IsLoggedIn)other;
            if (this.isLoggedIn != state.isLoggedIn) {
               return false;
            }
            return true;
         }
      }

      @Override
      public final int hashCode() {
         // Boolean.hashCode yields 1231 for true and 1237 for false.
         return Boolean.hashCode(this.isLoggedIn);
      }

      @Override
      public final String toString() {
         return "IsLoggedIn(isLoggedIn=" + this.isLoggedIn + ')';
      }
   }

   public static final class LoadingState extends ProgramsState {
      public static final LoadingState INSTANCE = new LoadingState();
   }

   public static final class RadioWithPlaylistUrl extends ProgramsState {
      public final NetworkModel data;

      public RadioWithPlaylistUrl(NetworkModel data) {
         // A null model is rejected at construction, so equals and hashCode can rely on data being
         // set.
         Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RadioWithPlaylistUrl)) {
            return false;
         } else {
            RadioWithPlaylistUrl state = (RadioWithPlaylistUrl)other;
            if (!Intrinsics.areEqual(this.data, state.data)) {
               return false;
            }
            return true;
         }
      }

      @Override
      public final int hashCode() {
         return this.data.hashCode();
      }

      @Override
      public final String toString() {
         return "RadioWithPlaylistUrl(data=" + this.data + ')';
      }
   }
}
