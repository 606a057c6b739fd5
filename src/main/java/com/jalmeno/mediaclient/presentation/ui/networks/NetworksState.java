/*
 * A closed set of states for the networks screen. Four stateless states are shared as single
 * instances, and Error carries the failure and compares by value.
 */
package com.jalmeno.mediaclient.presentation.ui.networks;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI states of the networks screen.
 */
abstract public class NetworksState {
  /**
   * Stateless and without an equals override, so comparisons go by identity; callers should use
   * INSTANCE rather than new objects.
   */
  public static final class Idle extends NetworksState {
    public static final Idle INSTANCE = new Idle();
  }

  public static final class Loading extends NetworksState {
    public static final Loading INSTANCE = new Loading();
  }

  public static final class Empty extends NetworksState {
    public static final Empty INSTANCE = new Empty();
  }

  public static final class Loaded extends NetworksState {
    public static final Loaded INSTANCE = new Loaded();
  }

  /**
   * State holding the exception that occurred.
   */
  public static final class Error extends NetworksState {
    public final Throwable exception;

    public Error(final Exception exception) {
      super();
      // Rejects null up front, which also stops hashCode below from failing on a null exception.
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
      final Error other = (Error) o;
      // areEqual defers to the exception's own equals. Throwable keeps identity equality, so two
      // Errors match only when they wrap the same exception object, unless a subclass overrides
      // equals.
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
      return "Error(exception=" + exception + ")";
    }
  }
}
