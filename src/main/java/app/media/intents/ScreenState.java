/*
 * Describes the states a screen can show, as subclasses of one abstract base. Loading is a shared
 * instance compared by identity. The value classes carry a channel, a program list, a deep-link
 * video entity, an error, authorization error text, playing and picture-in-picture flags, a flow
 * of streaming states, TV player data, a video with its media type, or a video with its ExoPlayer.
 * Each builds equals, hashCode and toString from its fields. Nullable fields hash as 0, and
 * two-field classes combine 31 times the first field's hash with the second's.
 */
package app.media.intents;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import app.media.VideoEntity;

import app.model.StreamingState;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

public abstract class ScreenState {

    public static final class Channel extends ScreenState {

        public final ChannelModel data;

        public Channel(ChannelModel data) {
            // A null channel fails here, so hashCode needs no null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Channel) && Intrinsics.areEqual(this.data, ((Channel) other).data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "Channel(data=" + this.data + ')';
        }
    }

    public static final class CurrentPrograms extends ScreenState {

        public final ArrayList data;

        public CurrentPrograms(ArrayList data) {
            // The list is stored as given, not copied. equals compares element by element in order
            // through the list's own equals.
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof CurrentPrograms) && Intrinsics.areEqual(this.data, ((CurrentPrograms) other).data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "CurrentPrograms(data=" + this.data + ')';
        }
    }

    public static final class DeepLinkData extends ScreenState {

        public final VideoEntity data;

        public DeepLinkData(VideoEntity data) {
            // The entity may be null. equals counts two null entities as equal.
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof DeepLinkData) && Intrinsics.areEqual(this.data, ((DeepLinkData) other).data);
        }

        public int hashCode() {
            VideoEntity videoEntity = this.data;
            // Null data hashes to 0, keeping hashCode consistent with equals for two null
            // entities.
            if (videoEntity == null) {
                return 0;
            }
            return videoEntity.hashCode();
        }

        public String toString() {
            return "DeepLinkData(data=" + this.data + ')';
        }
    }

    public static final class Error extends ScreenState {

        public final Throwable exception;

        public Error(Throwable exception) {
            // Throwable does not override equals, so two Error states are equal only when they
            // hold the same exception object.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Error) && Intrinsics.areEqual(this.exception, ((Error) other).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Error(exception=" + this.exception + ')';
        }
    }

    public static final class ErrorAuthorization extends ScreenState {

        public final String data;

        public ErrorAuthorization(String data) {
            // The text may be null, and the hash then falls back to 0.
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ErrorAuthorization) && Intrinsics.areEqual(this.data, ((ErrorAuthorization) other).data);
        }

        public int hashCode() {
            String data = this.data;
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        public String toString() {
            return "ErrorAuthorization(data=" + this.data + ')';
        }
    }

    public static final class IsPlaying extends ScreenState {
        public final boolean isPlaying;

        public IsPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is on the single flag, so two IsPlaying(true) states match.
            return (other instanceof IsPlaying) && this.isPlaying == ((IsPlaying) other).isPlaying;
        }

        public int hashCode() {
            // Hashes as 1231 when playing and 1237 when not.
            return Boolean.hashCode(this.isPlaying);
        }

        public String toString() {
            return "IsPlaying(isPlaying=" + this.isPlaying + ')';
        }
    }

    public static final class IsStreamLive extends ScreenState {

        public final Flow<StreamingState> data;

        public IsStreamLive(Flow<? extends StreamingState> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The cast narrows only the declared element type; the same flow object is stored.
            this.data = (Flow<StreamingState>) data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality defers to the flow object's own equals through areEqual.
            return (other instanceof IsStreamLive) && Intrinsics.areEqual(this.data, ((IsStreamLive) other).data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "IsStreamLive(data=" + this.data + ')';
        }
    }

    public static final class Loading extends ScreenState {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class PipMode extends ScreenState {
        public final boolean isInPipMode;

        public PipMode(boolean isInPipMode) {
            this.isInPipMode = isInPipMode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // As with IsPlaying, equality and the 1231 or 1237 hash come from the single flag.
            return (other instanceof PipMode) && this.isInPipMode == ((PipMode) other).isInPipMode;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isInPipMode);
        }

        public String toString() {
            return "PipMode(isInPipMode=" + this.isInPipMode + ')';
        }
    }

    public static final class PlayerTv extends ScreenState {

        public final String data;
        public final boolean playerExpanded;

        public PlayerTv() {
            // The int argument selects the mask constructor. With mask 3, bit 1 is set, so data
            // becomes null and playerExpanded is false.
            this(null, 3);
        }

        public PlayerTv(String data, boolean playerExpanded) {
            this.data = data;
            this.playerExpanded = playerExpanded;
        }

        // Bit 1 of the mask replaces data with null; playerExpanded is always false here
        public PlayerTv(String data, int defaultsMask) {
            // With a mask of 0 the given data is kept, so PlayerTv("x", 0) holds x and is not
            // expanded.
            this((defaultsMask & 1) != 0 ? null : data, false);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayerTv)) {
                return false;
            }
            PlayerTv playerTv = (PlayerTv) other;
            return Intrinsics.areEqual(this.data, playerTv.data) && this.playerExpanded == playerTv.playerExpanded;
        }

        public int hashCode() {
            String data = this.data;
            // For example, null data with playerExpanded true hashes to 0 times 31 plus 1231,
            // which is 1231.
            return Boolean.hashCode(this.playerExpanded) + ((data == null ? 0 : data.hashCode()) * 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PlayerTv(data=");
            builder.append(this.data);
            builder.append(", playerExpanded=");
            return builder.append(this.playerExpanded).append(')').toString();
        }
    }

    public static final class PlayerVideo extends ScreenState {

        public final MediaType mediaType;

        public final MediaVideoModel data;

        public PlayerVideo(MediaType mediaType, MediaVideoModel data) {
            // Only mediaType is checked. The video data may be null.
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayerVideo)) {
                return false;
            }
            PlayerVideo playerVideo = (PlayerVideo) other;
            return Intrinsics.areEqual(this.mediaType, playerVideo.mediaType) && Intrinsics.areEqual(this.data, playerVideo.data);
        }

        public int hashCode() {
            // The mediaType hash times 31 plus the data hash, with null data as 0. A mediaType
            // hash of 3 with null data gives 93.
            int hashCode = this.mediaType.hashCode() * 31;
            MediaVideoModel mediaVideoModel = this.data;
            return hashCode + (mediaVideoModel == null ? 0 : mediaVideoModel.hashCode());
        }

        public String toString() {
            return "PlayerVideo(mediaType=" + this.mediaType + ", data=" + this.data + ')';
        }
    }

    public static final class Video extends ScreenState {

        public final MediaVideoModel data;

        public final ExoPlayer player;

        public Video(MediaVideoModel data, ExoPlayer player) {
            // The player must not be null, but the video data may be.
            Intrinsics.checkNotNullParameter(player, "player");
            this.data = data;
            this.player = player;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Video)) {
                return false;
            }
            Video video = (Video) other;
            return Intrinsics.areEqual(this.data, video.data) && Intrinsics.areEqual(this.player, video.player);
        }

        public int hashCode() {
            // The player hash plus 31 times the data hash. Null data contributes 0, leaving just
            // the player's hash.
            return this.player.hashCode() + ((this.data == null ? 0 : this.data.hashCode()) * 31);
        }

        public String toString() {
            return "Video(data=" + this.data + ", player=" + this.player + ')';
        }
    }
}
