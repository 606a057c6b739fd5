/*
 * Holds one schedule entry (text, three times, a network, two flags and optional image bytes) and
 * carries it through a Parcel. The creator reads fields in exactly the order writeToParcel writes
 * them, with the two booleans stored as ints. A second constructor derives isGap from an int mask,
 * can drop the image, and then delegates to the main constructor. formatTimeRange turns the stored
 * times into one display string.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class ProgramModel implements Parcelable {
    public static final Creator<ProgramModel> CREATOR = new ProgramCreator();
    public final String title;
    public final String description;
    public final Date beginTime;
    public final Date endTime;
    public final Date firstAirTime;
    public final String network;
    public final boolean isLive;
    public final boolean isGap;
    /**
     * Stored as given, without a copy, and may be null. equals and hashCode compare its contents,
     * so changing the array after construction changes both results.
     */
    public final byte[] image;
    /**
     * lastPosition and lastUpdated are the only mutable fields. Neither constructor sets them, and
     * they are not parceled, compared, hashed or printed, so they start at 0 and read back as 0
     * after a parcel round trip.
     */
    public long lastPosition;
    public long lastUpdated;

    public static final class ProgramCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read matches the next value written by writeToParcel. The two ints become
            // booleans by comparison with 0, so any nonzero value reads as true.
            ProgramModel programModel =
                    new ProgramModel(
                            parcel.readString(),
                            parcel.readString(),
                            (Date) parcel.readSerializable(),
                            (Date) parcel.readSerializable(),
                            (Date) parcel.readSerializable(),
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            parcel.createByteArray());
            return programModel;
        }

        @Override
        public Object[] newArray(int size) {
            return new ProgramModel[size];
        }
    }

    public ProgramModel(
            String title,
            String description,
            Date beginTime,
            Date endTime,
            Date firstAirTime,
            String network,
            boolean isLive,
            boolean isGap,
            byte[] image) {
        // All text and time fields are required; image is the only parameter allowed to be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(beginTime, "beginTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(firstAirTime, "firstAirTime");
        Intrinsics.checkNotNullParameter(network, "network");
        this.title = title;
        this.description = description;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.firstAirTime = firstAirTime;
        this.network = network;
        this.isLive = isLive;
        this.isGap = isGap;
        this.image = image;
    }

    // Bits of defaultsMask select default values: 0x80 for isGap, 0x100 for image.
    public ProgramModel(
            String title,
            String description,
            Date beginTime,
            Date endTime,
            Date firstAirTime,
            String network,
            boolean isLive,
            byte[] image,
            int defaultsMask) {
        // Traced: mask 0 keeps the image and sets isGap true; 0x80 keeps the image and sets isGap
        // false; 0x100 sets isGap true and passes null for the image whatever was given; 0x180
        // gives false and null.
        this(title, description, beginTime, endTime, firstAirTime, network, isLive,
                (defaultsMask & 0x80) == 0, (defaultsMask & 0x100) != 0 ? null : image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeSerializable(this.beginTime);
        dest.writeSerializable(this.endTime);
        dest.writeSerializable(this.firstAirTime);
        dest.writeString(this.network);
        dest.writeInt(this.isLive ? 1 : 0);
        dest.writeInt(this.isGap ? 1 : 0);
        dest.writeByteArray(this.image);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramModel)) {
            return false;
        }
        ProgramModel otherModel = (ProgramModel) other;
        if (!Intrinsics.areEqual(this.title, otherModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginTime, otherModel.beginTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, otherModel.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstAirTime, otherModel.firstAirTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.network, otherModel.network)) {
            return false;
        }
        if (this.isLive != otherModel.isLive) {
            return false;
        }
        if (this.isGap != otherModel.isGap) {
            return false;
        }
        if (!Arrays.equals(this.image, otherModel.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Required fields are hashed without null checks because the constructor rejects null for
        // them. Only image, the single nullable field, falls back to 0.
        int result = this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.beginTime.hashCode();
        result = result * 31 + this.endTime.hashCode();
        result = result * 31 + this.firstAirTime.hashCode();
        result = result * 31 + this.network.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLive);
        result = result * 31 + Boolean.hashCode(this.isGap);
        return result * 31 + (this.image == null ? 0 : Arrays.hashCode(this.image));
    }

    public final String toString() {
        return "ProgramModel(title="
                + this.title
                + ", description="
                + this.description
                + ", beginTime="
                + this.beginTime
                + ", endTime="
                + this.endTime
                + ", firstAirTime="
                + this.firstAirTime
                + ", network="
                + this.network
                + ", isLive="
                + this.isLive
                + ", isGap="
                + this.isGap
                + ", image="
                + Arrays.toString(this.image)
                + ')';
    }

    /**
     * Builds date, separator, begin time, " - ", end time. The date comes from firstAirTime with
     * pattern "MMMM d, yyyy", and Locale.US is passed instead of the device default. Both times go
     * as "h:mm a". With separator " | " the result has the shape "<date> | <begin> - <end>".
     */
    public final String formatTimeRange(String timeSeparator) {
        // New formatters are built on each call, so no SimpleDateFormat instance is shared between
        // calls or threads. They use the JVM default time zone, so the same Date can print
        // different hours on devices set to different zones.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String dateStr =
                new SimpleDateFormat("MMMM d, yyyy", locale).format(this.firstAirTime);
        String timeRangeStr;
        String startTimeStr = new SimpleDateFormat("h:mm a", locale).format(this.beginTime);
        // Example: begin 14:05 and end 15:30 print as 2:05 PM and 3:30 PM, giving "<date> | 2:05
        // PM - 3:30 PM". A null timeSeparator is not rejected and appears as the text null.
        String endTimeStr = new SimpleDateFormat("h:mm a", locale).format(this.endTime);
        timeRangeStr =
                dateStr
                        + timeSeparator
                        + startTimeStr
                        + " - "
                        + endTimeStr;
        return timeRangeStr;
    }
}
