/*
 * Models the actions the watch screen handles: three stateless playback signals as shared
 * singletons, and two requests to start playback that carry the VideoModel to play.
 * PlayLiveStreamContent also carries the channel URL, while PlayVoDContent needs only the model.
 * The payload classes reject null arguments when they are built, and they compare, hash and print
 * by their fields, so two equal requests can be recognised; the singletons compare by identity.
 */
package com.jalmeno.mediaclient.presentation.ui.watch;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

public abstract class WatchAction {

  /**
   * Use INSTANCE, as with the other two signals: these classes define no equals, so any other
   * instance would not match.
   */
  public static final class PlaybackIdle extends WatchAction {
    public static final PlaybackIdle INSTANCE = new PlaybackIdle();
  }

  public static final class PlaybackLoading extends WatchAction {
    public static final PlaybackLoading INSTANCE = new PlaybackLoading();
  }

  public static final class PlaybackStopped extends WatchAction {
    public static final PlaybackStopped INSTANCE = new PlaybackStopped();
  }

  public static final class PlayLiveStreamContent extends WatchAction {
    public final String channelUrl;
    public final VideoModel model;

    public PlayLiveStreamContent(VideoModel m, String str) {
      super();
      Intrinsics.checkNotNullParameter(m, "model");
      Intrinsics.checkNotNullParameter(str, "channelUrl");
      model = m;
      channelUrl = str;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PlayLiveStreamContent)) {
        return false;
      }
      PlayLiveStreamContent playLiveStreamContent = (PlayLiveStreamContent) o;
      if (!Intrinsics.areEqual(model, playLiveStreamContent.model)) {
        return false;
      }
      if (!Intrinsics.areEqual(channelUrl, playLiveStreamContent.channelUrl)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two field hashes as 31 * model hash + channelUrl hash, wrapping on int
      // overflow; for example, hashes 2 and 5 give 67.
      int result = model.hashCode() * 31;
      return channelUrl.hashCode() + result;
    }

    @Override
    public String toString() {
      // Produces text such as PlayLiveStreamContent(model=..., channelUrl=...), with each field
      // rendered through its own toString.
      StringBuilder sb2 = new StringBuilder("PlayLiveStreamContent(model=");
      sb2.append(model);
      sb2.append(", channelUrl=");
      return sb2.append(channelUrl).append(')').toString();
    }
  }

  public static final class PlayVoDContent extends WatchAction {
    public final VideoModel model;

    public PlayVoDContent(VideoModel m) {
      super();
      Intrinsics.checkNotNullParameter(m, "model");
      model = m;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PlayVoDContent)) {
        return false;
      }
      PlayVoDContent playVoDContent = (PlayVoDContent) o;
      if (!Intrinsics.areEqual(model, playVoDContent.model)) {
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
      return "PlayVoDContent(model=" + model + ")";
    }
  }
}
