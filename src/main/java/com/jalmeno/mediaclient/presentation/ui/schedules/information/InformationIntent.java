/*
 * Defines the intents the schedule information screen can send. The one shown,
 * FetchRadioPlaylistUrl, carries the NetworkModel whose radio playlist URL is wanted, and
 * compares, hashes and prints by that model alone.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.information;

import kotlin.jvm.internal.Intrinsics;

import ui.model.NetworkModel;

public abstract class InformationIntent {

  /**
   * Two instances are equal when their models are equal, and Intrinsics.areEqual treats two null
   * models as equal.
   */
  public static final class FetchRadioPlaylistUrl extends InformationIntent {
    public final NetworkModel model;

    public FetchRadioPlaylistUrl(NetworkModel m) {
      model = m;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof FetchRadioPlaylistUrl)) {
        return false;
      }
      FetchRadioPlaylistUrl fetchRadioPlaylistUrl = (FetchRadioPlaylistUrl) o;
      if (!Intrinsics.areEqual(model, fetchRadioPlaylistUrl.model)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return model.hashCode();
    }

    @Override
    public String toString() {
      return "FetchRadioPlaylistUrl(model=" + model + ")";
    }
  }
}
