/*
 * Rebuilds a TrackInfo.Group from a bundle and also serves as a listener event. fromBundle first
 * restores the FormatGroup from its nested bundle. It then sizes any missing per-track array to
 * that group's length, so a bundle holding only the group still gives arrays of matching length,
 * filled with 0 and false. invoke only checks that its argument is a non-null PlaybackListener.
 */
package state;

import analytics.PlaybackListener;

import listeners.ListenerRegistry;

import media.Restorable;
import media.TrackInfo;

import source.FormatGroup;
import source.FormatGroupCreator;

import android.os.Bundle;

import java.util.Objects;

/**
 * Restores a track group entry from a bundle, and serves as a listener event that only checks
 * its listener.
 */
public final class StateRestorer implements Restorable.Creator, ListenerRegistry.Event {
  /**
   * Joins the two strings into a new StringBuilder, which the caller can keep appending to.
   */
  public static StringBuilder concat(String first, String second) {
    return new StringBuilder().append(first).append(second);
  }

  @Override
  public Restorable fromBundle(Bundle b) {
    FormatGroupCreator coder = FormatGroup.CREATOR;
    Bundle timelineBundle = b.getBundle(TrackInfo.Group.KEY_GROUP);
    // The nested group bundle is required; a bundle without it throws NullPointerException before
    // any other key is read.
    Objects.requireNonNull(timelineBundle);
    FormatGroup context = (FormatGroup) coder.fromBundle(timelineBundle);
    int[] windows = b.getIntArray(TrackInfo.Group.KEY_TRACK_SUPPORT);
    if (windows == null) {
      // Example: a group of 3 formats with no stored support array gives {0, 0, 0}.
      windows = new int[context.length];
    }
    boolean[] periods = b.getBooleanArray(TrackInfo.Group.KEY_TRACK_SELECTED);
    if (periods == null) {
      periods = new boolean[context.length];
    }
    // A bundle without the adaptive key restores a non-adaptive group.
    boolean regular = b.getBoolean(TrackInfo.Group.KEY_ADAPTIVE, /* defaultValue= */ false);

    return new TrackInfo.Group(context, regular, windows, periods);
  }

  @Override
  public void invoke(Object message) {
    Objects.requireNonNull((PlaybackListener) message);
  }
}
