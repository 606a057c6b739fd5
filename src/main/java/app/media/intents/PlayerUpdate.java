/*
 * Models the updates a player reports, as subclasses of one abstract base. Idle and Stopped expose
 * shared instances that compare by identity. Media2 carries a non-null media model and Progress an
 * int. Each of these two is compared, hashed and printed by its single field.
 */
package app.media.intents;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerUpdate {

    public static final class Idle extends PlayerUpdate {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Media2 extends PlayerUpdate {

        public final MediaModel data;

        public Media2(MediaModel data) {
            // A null model fails here, so hashCode can call data.hashCode directly.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Media2) && Intrinsics.areEqual(this.data, ((Media2) other).data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "Media2(data=" + this.data + ')';
        }
    }

    public static final class Progress extends PlayerUpdate {
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Progress updates are equal exactly when their ints match, and the hash is the
            // int itself, so Progress(42) hashes to 42.
            return (other instanceof Progress) && this.progress == ((Progress) other).progress;
        }

        public int hashCode() {
            return Integer.hashCode(this.progress);
        }

        public String toString() {
            // For example, Progress(42) prints as Progress(progress=42).
            return "Progress(progress=" + this.progress + ')';
        }
    }

    public static final class Stopped extends PlayerUpdate {
        public static final Stopped INSTANCE = new Stopped();
    }
}
