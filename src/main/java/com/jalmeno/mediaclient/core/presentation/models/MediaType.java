/*
 * Models a closed set of six media kinds as singleton subclasses that can be carried through an
 * Android Parcel. Each subclass holds one shared INSTANCE and a CREATOR. Writing stores a single
 * int, and reading consumes that int and returns the same INSTANCE, so a value read back from a
 * parcel is identical (==) to the one written. No subclass overrides equals, so comparison is by
 * identity, and the singletons make that enough.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MediaType implements Parcelable {

    /**
     * The constructor is private, so only the classes nested here can extend MediaType, and no
     * other kind can be added from outside.
     */
    private MediaType() {}

    public static final class Live extends MediaType {
        /**
         * The only Live object. The private constructor blocks any other, and the creator returns
         * this one instead of building a new object.
         */
        public static final Live INSTANCE = new Live();

        /**
         * Android looks this field up by name when unparceling, so it has to stay public, static
         * and named exactly CREATOR.
         */
        public static final Creator<Live> CREATOR = new LiveCreator();

        private Live() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The 1 written here is the same for every subclass and carries no data. Which type
            // comes back depends on which CREATOR reads the parcel, not on this value.
            dest.writeInt(1);
        }

        public static final class LiveCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and discarded only to move the parcel's read position past the
                // value writeToParcel wrote. Without this read, that value would be left for the
                // next reader and every later field would be misaligned.
                parcel.readInt();
                return Live.INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of nulls of the requested size, typed as Live[].
                return new Live[size];
            }
        }
    }

    /**
     * Follows the same contract as Live: one shared instance and one ignored int in the parcel.
     */
    public static final class VoD extends MediaType {
        public static final VoD INSTANCE = new VoD();

        public static final Creator<VoD> CREATOR = new VoDCreator();

        private VoD() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class VoDCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return VoD.INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new VoD[size];
            }
        }
    }

    /**
     * Same pattern again, so Tv.INSTANCE keeps its identity across a parcel round trip.
     */
    public static final class Tv extends MediaType {
        public static final Tv INSTANCE = new Tv();

        public static final Creator<Tv> CREATOR = new TvCreator();

        private Tv() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class TvCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Tv.INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new Tv[size];
            }
        }
    }

    /**
     * Podcast uses the identical scheme of writing one int, then reading and discarding it.
     */
    public static final class Podcast extends MediaType {
        public static final Podcast INSTANCE = new Podcast();

        public static final Creator<Podcast> CREATOR = new PodcastCreator();

        private Podcast() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class PodcastCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Podcast.INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new Podcast[size];
            }
        }
    }

    /**
     * LiveStream is a kind separate from Live. Both write the same int, so only their class tells
     * them apart.
     */
    public static final class LiveStream extends MediaType {
        public static final LiveStream INSTANCE = new LiveStream();

        public static final Creator<LiveStream> CREATOR = new LiveStreamCreator();

        private LiveStream() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class LiveStreamCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LiveStream.INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new LiveStream[size];
            }
        }
    }

    /**
     * Nothing is an ordinary non-null instance like the others and is parceled the same way.
     */
    public static final class Nothing extends MediaType {
        public static final Nothing INSTANCE = new Nothing();

        public static final Creator<Nothing> CREATOR = new NothingCreator();

        private Nothing() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class NothingCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Nothing.INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new Nothing[size];
            }
        }
    }
}
