/*
 * Defines the commands a media player can receive, as subclasses of one abstract base. Commands
 * without arguments expose a shared INSTANCE and keep Object's identity equality. Commands that
 * carry a media id, a media model, a seek progress, a sleep time or a speed are value objects.
 * Their equals, hashCode and toString all come from that single field, so two commands with equal
 * arguments are interchangeable as map keys or in comparisons.
 */
package app.media.intents;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerIntent {

    public static final class ClosePlayer extends PlayerIntent {
        /**
         * No equals override exists here, so a ClosePlayer matches only the very same object,
         * normally this INSTANCE.
         */
        public static final ClosePlayer INSTANCE = new ClosePlayer();
    }

    public static final class DeleteMedia extends PlayerIntent {

        public final String mediaId;

        public DeleteMedia(String mediaId) {
            // A null id fails here, which lets hashCode call mediaId.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            this.mediaId = mediaId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test rejects null and every other command type before the ids are
            // compared.
            return (other instanceof DeleteMedia) && Intrinsics.areEqual(this.mediaId, ((DeleteMedia) other).mediaId);
        }

        public int hashCode() {
            return this.mediaId.hashCode();
        }

        public String toString() {
            // For example, an id of a1 prints as DeleteMedia(mediaId=a1).
            return "DeleteMedia(mediaId=" + this.mediaId + ')';
        }
    }

    public static final class LoadMedia extends PlayerIntent {

        public final MediaModel media;

        public LoadMedia(MediaModel media) {
            // The media is not checked for null. equals goes through areEqual, which treats two
            // null models as equal.
            this.media = media;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LoadMedia) && Intrinsics.areEqual(this.media, ((LoadMedia) other).media);
        }

        public int hashCode() {
            return this.media.hashCode();
        }

        public String toString() {
            return "LoadMedia(media=" + this.media + ')';
        }
    }

    public static final class RefreshMedia extends PlayerIntent {
        public static final RefreshMedia INSTANCE = new RefreshMedia();
    }

    public static final class PauseMedia extends PlayerIntent {
        public static final PauseMedia INSTANCE = new PauseMedia();
    }

    public static final class PlayMedia extends PlayerIntent {
        public static final PlayMedia INSTANCE = new PlayMedia();
    }

    public static final class ToggleMedia extends PlayerIntent {
        public static final ToggleMedia INSTANCE = new ToggleMedia();
    }

    public static final class ReplayMedia extends PlayerIntent {
        public static final ReplayMedia INSTANCE = new ReplayMedia();
    }

    public static final class SeekToMedia extends PlayerIntent {
        public final int progress;

        public SeekToMedia(int progress) {
            this.progress = progress;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The plain int comparison means SeekToMedia(30) equals another SeekToMedia(30).
            return (other instanceof SeekToMedia) && this.progress == ((SeekToMedia) other).progress;
        }

        public int hashCode() {
            // Integer.hashCode returns the value itself, so progress 30 hashes to 30.
            return Integer.hashCode(this.progress);
        }

        public String toString() {
            return "SeekToMedia(progress=" + this.progress + ')';
        }
    }

    public static final class SleepMedia extends PlayerIntent {
        public final long sleepTime;

        public SleepMedia(long sleepTime) {
            this.sleepTime = sleepTime;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is on the exact long value, with no rounding of the time.
            return (other instanceof SleepMedia) && this.sleepTime == ((SleepMedia) other).sleepTime;
        }

        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits. A small value such as 5000 therefore
            // hashes to 5000.
            return Long.hashCode(this.sleepTime);
        }

        public String toString() {
            return "SleepMedia(sleepTime=" + this.sleepTime + ')';
        }
    }

    public static final class SpeedMedia extends PlayerIntent {
        public final float speed;

        public SpeedMedia(float speed) {
            this.speed = speed;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This matches what Float.hashCode gives for the same values.
            return (other instanceof SpeedMedia) && Float.compare(this.speed, ((SpeedMedia) other).speed) == 0;
        }

        public int hashCode() {
            return Float.hashCode(this.speed);
        }

        public String toString() {
            return "SpeedMedia(speed=" + this.speed + ')';
        }
    }

    public static final class StopMedia extends PlayerIntent {
        public static final StopMedia INSTANCE = new StopMedia();
    }
}
