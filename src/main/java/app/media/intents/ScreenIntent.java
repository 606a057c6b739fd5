/*
 * Lists the actions a screen can request, as subclasses of one abstract base. Actions without data
 * expose a shared INSTANCE and compare by identity. The rest are value classes whose equals,
 * hashCode and toString are derived from their fields. Fields checked at construction are hashed
 * directly. The deep-link data, TV data, the video of LoadVideo and the media of LoadMediaVideo
 * may be null and then hash as 0. Two-field classes combine their hashes with a factor of 31.
 */
package app.media.intents;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ScreenIntent {

    public static final class Back extends ScreenIntent {

        public static final Back INSTANCE = new Back();
    }

    public static final class CheckStreamLive extends ScreenIntent {

        public final String videoId;

        public CheckStreamLive(String videoId) {
            // A null id fails here, so hashCode can dereference videoId without a check.
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            this.videoId = videoId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof CheckStreamLive) && Intrinsics.areEqual(this.videoId, ((CheckStreamLive) other).videoId);
        }

        public int hashCode() {
            return this.videoId.hashCode();
        }

        public String toString() {
            return "CheckStreamLive(videoId=" + this.videoId + ')';
        }
    }

    public static final class ClearChannels extends ScreenIntent {

        public static final ClearChannels INSTANCE = new ClearChannels();
    }

    public static final class Close extends ScreenIntent {

        public static final Close INSTANCE = new Close();
    }

    public static final class DeepLink extends ScreenIntent {

        public final String data;

        public DeepLink(String data) {
            // The data is not checked, and equals uses areEqual, so two DeepLinks holding null are
            // equal.
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof DeepLink) && Intrinsics.areEqual(this.data, ((DeepLink) other).data);
        }

        public int hashCode() {
            String data = this.data;
            // Null data hashes to 0, so equal null-data links also share a hash.
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        public String toString() {
            return "DeepLink(data=" + this.data + ')';
        }
    }

    public static final class Dismiss extends ScreenIntent {

        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class EnterPipMode extends ScreenIntent {
        public final boolean isInPipMode;

        public EnterPipMode(boolean isInPipMode) {
            this.isInPipMode = isInPipMode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is on the single flag, so EnterPipMode(true) equals any other
            // EnterPipMode(true).
            return (other instanceof EnterPipMode) && this.isInPipMode == ((EnterPipMode) other).isInPipMode;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.isInPipMode);
        }

        public String toString() {
            return "EnterPipMode(isInPipMode=" + this.isInPipMode + ')';
        }
    }

    public static final class GetAuthorizationCharter extends ScreenIntent {

        public final ChannelModel model;

        public GetAuthorizationCharter(ChannelModel model) {
            // A null model fails here, which hashCode relies on.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof GetAuthorizationCharter) && Intrinsics.areEqual(this.model, ((GetAuthorizationCharter) other).model);
        }

        public int hashCode() {
            return this.model.hashCode();
        }

        public String toString() {
            return "GetAuthorizationCharter(model=" + this.model + ')';
        }
    }

    public static final class LoadChannelsDetails extends ScreenIntent {

        public final List<ChannelModel> channels;

        public LoadChannelsDetails(List<ChannelModel> channels) {
            // The list is stored as given, not copied. equals uses the list's own equals, so lists
            // with the same elements in the same order match.
            this.channels = channels;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LoadChannelsDetails) && Intrinsics.areEqual(this.channels, ((LoadChannelsDetails) other).channels);
        }

        public int hashCode() {
            return this.channels.hashCode();
        }

        public String toString() {
            return "LoadChannelsDetails(channels=" + this.channels + ')';
        }
    }

    public static final class LoadMediaVideo extends ScreenIntent {

        public final MediaType mediaType;

        public final MediaVideoModel media;

        public LoadMediaVideo(MediaType mediaType, MediaVideoModel media) {
            // Only mediaType is checked. The media may be null, and both equals and hashCode
            // handle that case.
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            this.media = media;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadMediaVideo)) {
                return false;
            }
            LoadMediaVideo loadMediaVideo = (LoadMediaVideo) other;
            return Intrinsics.areEqual(this.mediaType, loadMediaVideo.mediaType) && Intrinsics.areEqual(this.media, loadMediaVideo.media);
        }

        public int hashCode() {
            // The hash is media hash plus 31 times the mediaType hash, with null media counting as
            // 0. For example, a mediaType hash of 2 with null media gives 62.
            return (this.media == null ? 0 : this.media.hashCode()) + (this.mediaType.hashCode() * 31);
        }

        public String toString() {
            return "LoadMediaVideo(mediaType=" + this.mediaType + ", media=" + this.media + ')';
        }
    }

    public static final class LoadTv extends ScreenIntent {

        public final String data;

        public LoadTv() {
            // Delegates with null data, so LoadTv() equals LoadTv(null) and hashes to 0.
            this(null);
        }

        public LoadTv(String data) {
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LoadTv) && Intrinsics.areEqual(this.data, ((LoadTv) other).data);
        }

        public int hashCode() {
            String data = this.data;
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        public String toString() {
            return "LoadTv(data=" + this.data + ')';
        }
    }

    public static final class LoadVideo extends ScreenIntent {

        public final MediaVideoModel video;

        public LoadVideo(MediaVideoModel video) {
            this.video = video;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LoadVideo) && Intrinsics.areEqual(this.video, ((LoadVideo) other).video);
        }

        public int hashCode() {
            MediaVideoModel video = this.video;
            // Null video hashes to 0, consistent with equals treating two nulls as equal.
            if (video == null) {
                return 0;
            }
            return video.hashCode();
        }

        public String toString() {
            return "LoadVideo(video=" + this.video + ')';
        }
    }

    public static final class RefreshChannels extends ScreenIntent {

        public static final RefreshChannels INSTANCE = new RefreshChannels();
    }

    public static final class SelectChannel extends ScreenIntent {

        public final ChannelModel channel;

        public SelectChannel(ChannelModel channel) {
            // A null channel fails here, so hashCode can use channel.hashCode directly.
            Intrinsics.checkNotNullParameter(channel, "channel");
            this.channel = channel;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SelectChannel) && Intrinsics.areEqual(this.channel, ((SelectChannel) other).channel);
        }

        public int hashCode() {
            return this.channel.hashCode();
        }

        public String toString() {
            return "SelectChannel(channel=" + this.channel + ')';
        }
    }
}
