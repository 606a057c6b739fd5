/*
 * Enumerates the states the watch screen renders. Idle, Hidden and Loading are shared singletons
 * and Error carries its exception. Two player states pair a VideoModel with a stream URL, one for
 * live and one for on-demand playback. Two content states carry either a Flow of live sections or
 * a single on-demand MediaSection, SoonEvent holds one video and UpcomingEvents holds a flag.
 * Every state with fields compares, hashes and prints by those fields, so two states built from
 * equal values are equal; the singletons compare by identity.
 */
package com.jalmeno.mediaclient.presentation.ui.watch;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaSection;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import kotlinx.coroutines.flow.Flow;

public abstract class WatchState {

  /**
   * Reuse INSTANCE: like Hidden and Loading, this class has no equals override, so separate
   * instances never match.
   */
  public static final class Idle extends WatchState {
    public static final Idle INSTANCE = new Idle();
  }

  public static final class Error extends WatchState {
    public final Exception exception;

    public Error(Exception e) {
      super();
      Intrinsics.checkNotNullParameter(e, "exception");
      exception = e;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Error)) {
        return false;
      }
      Error error = (Error) o;
      // Equality defers to the exception's own equals. Throwable does not override Object.equals,
      // so this usually means the same exception object.
      if (!Intrinsics.areEqual(exception, error.exception)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return exception.hashCode();
    }

    @Override
    public String toString() {
      return "Error(exception=" + exception + ")";
    }
  }

  public static final class Hidden extends WatchState {
    public static final Hidden INSTANCE = new Hidden();
  }

  public static final class Loading extends WatchState {
    public static final Loading INSTANCE = new Loading();
  }

  public static final class LiveStreamPlayer extends WatchState {
    public final VideoModel data;
    public final String url;

    public LiveStreamPlayer(VideoModel videoModel, String str) {
      super();
      // Only url is null-checked; data is stored as given.
      Intrinsics.checkNotNullParameter(str, "url");
      data = videoModel;
      url = str;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LiveStreamPlayer)) {
        return false;
      }
      LiveStreamPlayer liveStreamPlayer = (LiveStreamPlayer) o;
      if (!Intrinsics.areEqual(data, liveStreamPlayer.data)) {
        return false;
      }
      if (!Intrinsics.areEqual(url, liveStreamPlayer.url)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is 31 * data hash + url hash; for example, a data hash of 3 and a url hash of 4
      // give 97.
      int result = data.hashCode() * 31;
      return url.hashCode() + result;
    }

    @Override
    public String toString() {
      StringBuilder sb2 = new StringBuilder("LiveStreamPlayer(data=");
      sb2.append(data);
      sb2.append(", url=");
      return sb2.append(url).append(')').toString();
    }
  }

  public static final class LiveStreamingContent extends WatchState {
    public final Flow<MediaSection<VideoModel>> data;

    /**
     * Equality below calls equals on the Flow object and never collects it, so two Flows that emit
     * the same sections can still be unequal.
     */
    public LiveStreamingContent(Flow<MediaSection<VideoModel>> liveStreamData) {
      data = liveStreamData;
    }

    @Override
    public boolean equals(Object o) {
      // Checks in the same order as the sibling classes, only nested differently: identity first,
      // then type, then data.
      if (this != o) {
        if (o instanceof LiveStreamingContent) {
          LiveStreamingContent liveStreamingContent = (LiveStreamingContent) o;
          if (Intrinsics.areEqual(data, liveStreamingContent.data)) {
            return true;
          }
        }
        return false;
      } else return true;
    }

    @Override
    public int hashCode() {
      return data.hashCode();
    }

    @Override
    public String toString() {
      return "LiveStreamingContent(data=" + data + ")";
    }
  }

  public static final class SoonEvent extends WatchState {
    public final VideoModel data;

    public SoonEvent(VideoModel data) {
      super();
      // A null video is rejected here, so data is always present.
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof SoonEvent)) {
        return false;
      }
      SoonEvent soonEvent = (SoonEvent) o;
      if (!Intrinsics.areEqual(data, soonEvent.data)) {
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
      return "SoonEvent(data=" + data + ")";
    }
  }

  public static final class UpcomingEvents extends WatchState {
    public final boolean enabled;

    public UpcomingEvents(boolean enabled) {
      this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpcomingEvents)) {
        return false;
      }
      if (enabled != ((UpcomingEvents) o).enabled) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
      StringBuilder sb2 = new StringBuilder("UpcomingEvents(enabled=");
      // Prints UpcomingEvents(enabled=true) or UpcomingEvents(enabled=false).
      return sb2.append(enabled).append(')').toString();
    }
  }

  public static final class VodContent extends WatchState {
    public final MediaSection<VideoModel> data;

    public VodContent(MediaSection<VideoModel> mediaSection) {
      data = mediaSection;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof VodContent)) {
        return false;
      }
      VodContent vodContent = (VodContent) o;
      if (!Intrinsics.areEqual(data, vodContent.data)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is the MediaSection's own hashCode, matching the equality above.
      return data.hashCode();
    }

    @Override
    public String toString() {
      return "VodContent(data=" + data + ")";
    }
  }

  public static final class VodPlayer extends WatchState {
    public final VideoModel data;
    public final String url;

    public VodPlayer(VideoModel videoModel, String str) {
      super();
      // Same rule as LiveStreamPlayer: url must be non-null, and data is not checked.
      Intrinsics.checkNotNullParameter(str, "url");
      data = videoModel;
      url = str;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof VodPlayer)) {
        return false;
      }
      VodPlayer vodPlayer = (VodPlayer) o;
      if (!Intrinsics.areEqual(data, vodPlayer.data)) {
        return false;
      }
      if (!Intrinsics.areEqual(url, vodPlayer.url)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 31 * data hash + url hash, wrapping on overflow. Field order matters: swapping the two
      // hashes changes the result.
      int result = data.hashCode() * 31;
      return url.hashCode() + result;
    }

    @Override
    public String toString() {
      // Renders VodPlayer(data=..., url=...) using each field's toString.
      StringBuilder sb2 = new StringBuilder("VodPlayer(data=");
      sb2.append(data);
      sb2.append(", url=");
      return sb2.append(url).append(')').toString();
    }
  }
}
