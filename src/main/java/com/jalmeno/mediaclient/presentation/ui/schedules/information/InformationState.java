/*
 * Lists the states the schedule information sheet can be in: Empty and Loading as fixed
 * singletons, an Idle marker, RadioWithPlaylistUrl holding the fetched NetworkModel, and Error
 * holding the failure. Only RadioWithPlaylistUrl defines value equality; the other states compare
 * by identity.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.information;

import kotlin.jvm.internal.Intrinsics;

import ui.model.NetworkModel;

public abstract class InformationState {

  public static final class Empty extends InformationState {
    public static final Empty INSTANCE = new Empty();
  }

  /**
   * Idle has no shared instance and no equals override, so two separately created Idle objects are
   * never equal; test for it with instanceof.
   */
  public static final class Idle extends InformationState {}

  public static final class Loading extends InformationState {
    public static final Loading INSTANCE = new Loading();
  }

  public static final class RadioWithPlaylistUrl extends InformationState {
    public final NetworkModel data;

    public RadioWithPlaylistUrl(NetworkModel networkModel) {
      super();
      // A null model is rejected here, so data is non-null when equals, hashCode and toString use
      // it.
      Intrinsics.checkNotNullParameter(networkModel, "data");
      data = networkModel;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof RadioWithPlaylistUrl)) {
        return false;
      }
      RadioWithPlaylistUrl radioWithPlaylistUrl = (RadioWithPlaylistUrl) o;
      if (!Intrinsics.areEqual(data, radioWithPlaylistUrl.data)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return data.hashCode();
    }

    @Override
    public String toString() {
      return "RadioWithPlaylistUrl(data=" + data + ")";
    }
  }

  /**
   * The playlist fetch failed; the sheet shows a notice whose button dismisses it.
   */
  public static final class Error extends InformationState {
    public final Exception data;

    public Error(Exception exception) {
      super();
      data = exception;
    }
  }
}
