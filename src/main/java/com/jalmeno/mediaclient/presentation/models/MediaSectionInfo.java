/*
 * A Parcelable descriptor of a media section: two enum values, key and type, a title resource id,
 * an optional cover resource id, and optional strings for a dynamic title, series id and season
 * id. equals, hashCode and toString cover all seven fields. writeToParcel flattens the enums to
 * their names and the nullable cover id to a flag plus a value, and Creator reverses this in the
 * same order.
 */
package com.jalmeno.mediaclient.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import app.media.ChannelCategory;

import app.media.SectionAd;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaSectionInfo implements Parcelable {
    public static final android.os.Parcelable.Creator<MediaSectionInfo> CREATOR = new Creator();
    public final ChannelCategory key;
    public final SectionAd type;
    public final int titleResId;
    /**
     * Boxed so it can be null; on the parcel a presence flag precedes it.
     */
    public final Integer coverResId;
    public final String dynamicTitle;
    public final String seriesId;
    public final String seasonId;

    public MediaSectionInfo(ChannelCategory key, SectionAd type, int titleResId, Integer coverResId, String dynamicTitle, String seriesId, String seasonId) {
        super();
        this.key = key;
        this.type = type;
        this.titleResId = titleResId;
        this.coverResId = coverResId;
        this.dynamicTitle = dynamicTitle;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this value can differ between process runs. Compute
        // it fresh and never store it.
        int result = this.key.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + Integer.hashCode(this.titleResId);
        result = result * 31 + (this.coverResId != null ? this.coverResId.hashCode() : 0);
        result = result * 31 + (this.dynamicTitle != null ? this.dynamicTitle.hashCode() : 0);
        result = result * 31 + (this.seriesId != null ? this.seriesId.hashCode() : 0);
        return result * 31 + (this.seasonId != null ? this.seasonId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MediaSectionInfo(key=").append(this.key).append(", type=").append(this.type).append(", titleResId=").append(this.titleResId).append(", coverResId=").append(this.coverResId).append(", dynamicTitle=").append(this.dynamicTitle).append(", seriesId=").append(this.seriesId).append(", seasonId=").append(this.seasonId).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaSectionInfo) {
            MediaSectionInfo info = (MediaSectionInfo) other;
            // Enum constants are singletons, so identity comparison is enough for key and type.
            if (this.key != info.key) {
                return false;
            } else if (this.type != info.type) {
                return false;
            } else if (this.titleResId != info.titleResId) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverResId, info.coverResId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dynamicTitle, info.dynamicTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seriesId, info.seriesId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seasonId, info.seasonId)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums travel as their constant names. valueOf on the reading side throws
        // IllegalArgumentException if a name matches no constant.
        dest.writeString(this.key.name());
        dest.writeString(this.type.name());
        dest.writeInt(this.titleResId);
        // The optional cover id is preceded by a presence flag
        Integer coverResId = this.coverResId;
        if (coverResId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // For example, a cover id of 7 writes 1 and then 7, while null writes only 0. The
            // reader therefore consumes one or two ints here.
            dest.writeInt(coverResId.intValue());
        }

        dest.writeString(this.dynamicTitle);
        dest.writeString(this.seriesId);
        dest.writeString(this.seasonId);
    }


    public static final class Creator implements android.os.Parcelable.Creator<MediaSectionInfo> {
        @Override
        public MediaSectionInfo createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right. In the conditional, the second readInt runs only
            // when the flag is non-zero, so a null cover consumes exactly one int before the three
            // strings are read.
            return new MediaSectionInfo(ChannelCategory.valueOf(parcel.readString()), SectionAd.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public MediaSectionInfo[] newArray(int size) {
            // An unfilled array of the requested length, used by Parcel when unmarshalling arrays.
            return new MediaSectionInfo[size];
        }
    }
}
