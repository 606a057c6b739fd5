/*
 * Defines the requests that StateCollector turns into coroutines. Idle triggers a login check,
 * Refreshing fetches the current programs, and FetchRadioPlaylistUrl fetches the playlist URL for
 * one network model. Idle and Refreshing are single shared instances compared by identity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import ui.model.NetworkModel;

public abstract class RadioPlaylistRequest {
   public static final class FetchRadioPlaylistUrl extends RadioPlaylistRequest {
      public final NetworkModel model;

      public FetchRadioPlaylistUrl(NetworkModel model) {
         Intrinsics.checkNotNullParameter(model, "model");
         this.model = model;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FetchRadioPlaylistUrl)) {
            return false;
         } else {
            FetchRadioPlaylistUrl request = (FetchRadioPlaylistUrl)other;
            // Two fetch requests are equal exactly when their models are equal.
            return !Intrinsics.areEqual(this.model, request.model) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return this.model.hashCode();
      }

      @Override
      public final String toString() {
         return "FetchRadioPlaylistUrl(model=" + this.model + ')';
      }
   }

   public static final class Idle extends RadioPlaylistRequest {
      public static final Idle INSTANCE = new Idle();
   }

   public static final class Refreshing extends RadioPlaylistRequest {
      public static final Refreshing INSTANCE = new Refreshing();
   }
}
