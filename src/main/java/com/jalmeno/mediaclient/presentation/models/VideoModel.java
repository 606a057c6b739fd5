/*
 * Holds one video's metadata, optional thumbnail bytes, publish date, duration, link, optional
 * live window and status, and moves it between Android components as a Parcelable. Equality and
 * hashing cover all fifteen fields, with the byte array compared by content, so two models built
 * from the same data can stand in for each other as map keys or list items. writeToParcel and
 * VideoModelCreator.createFromParcel must keep the same field order and encodings, because the
 * parcel carries no field names. A field added to one must be added at the same position in the
 * other.
 */
package com.jalmeno.mediaclient.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import app.media.ChannelCategory;
import app.media.VideoStatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public final class VideoModel implements Parcelable {
    public final String videoId;
    public final String networkId;
    public final String channelUrl;
    public final ChannelCategory sectionKey;
    public final String title;
    public final String description;
    /**
     * Nullable, and stored as passed in, so later writes to the array by its owner change what
     * equals and hashCode return.
     */
    public final byte[] image;
    public final Date date;
    public final float duration;
    public final String videoLink;
    public final Date liveBeginTime;
    public final Date liveEndTime;
    /**
     * The only non-final field. Reassigning it changes hashCode, so it must not be changed while
     * the model is a key in a hash-based collection.
     */
    public VideoStatus eventType;
    public final boolean isSummaryCollapsed;
    public final String notice;

    /**
     * Parcelable requires this public static field named CREATOR so the reading side can rebuild
     * instances.
     */
    public static final Creator<VideoModel> CREATOR = new VideoModelCreator();

    public VideoModel(final String id, final String networkId, final String channelUrl,
                         final ChannelCategory sectionKey, final String title,
                         final String description, final byte[] image, final Date date,
                         final float duration, final String videoLink, final Date liveBeginTime,
                         final Date liveEndTime, final VideoStatus eventType,
                         final boolean isSummaryCollapsed, final String notice) {
        // id, sectionKey, title, description, date, videoLink and eventType must be non-null and
        // fail here with the parameter's name. networkId, channelUrl, image, liveBeginTime,
        // liveEndTime and notice may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(videoLink, "videoLink");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.videoId = id;
        this.networkId = networkId;
        this.channelUrl = channelUrl;
        this.sectionKey = sectionKey;
        this.title = title;
        this.description = description;
        this.image = image;
        this.date = date;
        this.duration = duration;
        this.videoLink = videoLink;
        this.liveBeginTime = liveBeginTime;
        this.liveEndTime = liveEndTime;
        this.eventType = eventType;
        this.isSummaryCollapsed = isSummaryCollapsed;
        this.notice = notice;
    }

    /**
     * Returns date minus the current time in milliseconds: positive for a future date and negative
     * for a past one. A null date gives Long.MAX_VALUE, so a missing date reads as never arriving.
     * For example, a date 90000 ms ahead of now yields about 90000.
     */
    public static long millisUntil(final Date date) {
        final Date now = Calendar.getInstance().getTime();
        return date != null ?
                date.getTime() - now.getTime() :
                Long.MAX_VALUE;
    }

    /**
     * Folds the fields in the same order equals checks them, as result = result * 31 + fieldHash,
     * and int overflow wraps silently. A null field contributes 0. The image is hashed by content
     * and duration through Float.hashCode, so models that are equal under equals always get equal
     * hashes.
     */
    public int hashCode() {
        int result = this.videoId.hashCode() * 31;
        String networkId = this.networkId;
        result = (result + (networkId != null ? networkId.hashCode() : 0)) * 31;
        String channelUrl = this.channelUrl;
        result = (result + (channelUrl != null ? channelUrl.hashCode() : 0)) * 31;
        result = (((((this.sectionKey.hashCode() + result) * 31) + this.title.hashCode()) * 31)
                + this.description.hashCode()) * 31;
        byte[] image = this.image;
        result = (result + (image != null ? Arrays.hashCode(image) : 0)) * 31;
        result = (result + this.date.hashCode()) * 31;
        result = ((((Float.hashCode(this.duration) + result) * 31) + this.videoLink.hashCode()) * 31);
        Date liveBeginTime = this.liveBeginTime;
        result = (result + (liveBeginTime != null ? liveBeginTime.hashCode() : 0)) * 31;

        Date liveEndTime = this.liveEndTime;
        result = (result + (liveEndTime != null ? liveEndTime.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = ((((this.eventType.hashCode() + result) * 31) + Boolean.hashCode(this.isSummaryCollapsed)) * 31);
        String notice = this.notice;
        return result + (notice != null ? notice.hashCode() : 0);
    }

    public String toString() {
        return "VideoModel(id=" + this.videoId +
                ", networkId=" + this.networkId +
                ", channelUrl=" + this.channelUrl +
                ", sectionKey=" + this.sectionKey +
                ", title=" + this.title +
                ", description=" + this.description +
                ", image=" + Arrays.toString(this.image) +
                ", date=" + this.date +
                ", duration=" + this.duration +
                ", videoLink=" + this.videoLink +
                ", liveBeginTime=" + this.liveBeginTime +
                ", liveEndTime=" + this.liveEndTime +
                ", eventType=" + this.eventType +
                ", isSummaryCollapsed=" + this.isSummaryCollapsed +
                ", notice=" + this.notice + ")";
    }


    /**
     * Compares field by field and returns false at the first mismatch. Intrinsics.areEqual treats
     * two nulls as equal, and the two enums are compared by identity.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof VideoModel))
            return false;

        final VideoModel o = (VideoModel) other;
        if (!Intrinsics.areEqual(this.videoId, o.videoId))
            return false;

        if (!Intrinsics.areEqual(this.networkId, o.networkId))
            return false;

        if (!Intrinsics.areEqual(this.channelUrl, o.channelUrl))
            return false;

        if (this.sectionKey != o.sectionKey)
            return false;

        if (!Intrinsics.areEqual(this.title, o.title))
            return false;

        if (!Intrinsics.areEqual(this.description, o.description))
            return false;

        // Compares content: two null arrays are equal, and a null array never equals a non-null
        // one.
        if (!Arrays.equals(this.image, o.image))
            return false;

        if (!Intrinsics.areEqual(this.date, o.date))
            return false;

        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches Float.hashCode.
        if (Float.compare(this.duration, o.duration) != 0)
            return false;

        if (!Intrinsics.areEqual(this.videoLink, o.videoLink))
            return false;

        if (!Intrinsics.areEqual(this.liveBeginTime, o.liveBeginTime))
            return false;

        if (!Intrinsics.areEqual(this.liveEndTime, o.liveEndTime))
            return false;

        if (this.eventType != o.eventType)
            return false;

        if (this.isSummaryCollapsed != o.isSummaryCollapsed)
            return false;
        return Intrinsics.areEqual(this.notice, o.notice);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order that createFromParcel reads back one to one. Nullable strings, the
     * array and the dates come back as null. Enums are written as their name(), so renaming a
     * constant makes older parcels fail to read. The boolean is stored as 1 or 0.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.videoId);
        dest.writeString(this.networkId);
        dest.writeString(this.channelUrl);
        dest.writeString(this.sectionKey.name());
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeByteArray(this.image);
        dest.writeSerializable(this.date);
        dest.writeFloat(this.duration);
        dest.writeString(this.videoLink);
        dest.writeSerializable(this.liveBeginTime);
        dest.writeSerializable(this.liveEndTime);
        dest.writeString(this.eventType.name());
        dest.writeInt(this.isSummaryCollapsed ? 1 : 0);
        dest.writeString(notice);
    }

    public final static class VideoModelCreator implements Creator {

        /**
         * Reads in writeToParcel's order. valueOf throws for a name no longer in the enum, and the
         * constructor's checks reject a required field that came back null.
         */
        public Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VideoModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ChannelCategory.valueOf(
                            parcel.readString()
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createByteArray(),
                    (Date)parcel.readSerializable(),
                    parcel.readFloat(),
                    parcel.readString(),
                    (Date)parcel.readSerializable(),
                    (Date)parcel.readSerializable(),
                    VideoStatus.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    parcel.readString());
        }

        /**
         * Android needs this typed array when it unparcels arrays of this type.
         */
        public Object[] newArray(final int size) { return new VideoModel[size]; }
    }
}
