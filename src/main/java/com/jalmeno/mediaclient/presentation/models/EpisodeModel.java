/*
 * A Parcelable episode value that carries playback state next to its fixed data:
 * isSummaryCollapsed, downloadPath, resumeTime and isListened can change after construction. A
 * shorter constructor fills those four with defaults. copyWithImageUrl duplicates a model and can
 * replace its image URL. equals, hashCode and toString cover all eleven fields, and
 * writeToParcel's order is the read order in Creator.
 */
package com.jalmeno.mediaclient.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class EpisodeModel implements Parcelable {
    public static final android.os.Parcelable.Creator<EpisodeModel> CREATOR = new Creator();
    public final String id;
    public final String title;
    public final String summary;
    public final float duration;
    public final String downloadUrl;
    public final String imageUrl;
    public final Date publicationDate;
    /**
     * These four fields are mutable yet part of equals and hashCode. Changing one while the object
     * is in a HashSet or is a HashMap key leaves it filed under its old hash.
     */
    public boolean isSummaryCollapsed;
    public String downloadPath;
    public int resumeTime;
    public boolean isListened;

    public EpisodeModel(String id, String title, String summary, float duration, String downloadUrl, String imageUrl, Date publicationDate, boolean isSummaryCollapsed, String downloadPath, int resumeTime, boolean isListened) {
        super();
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.duration = duration;
        this.downloadUrl = downloadUrl;
        this.imageUrl = imageUrl;
        this.publicationDate = publicationDate;
        this.isSummaryCollapsed = isSummaryCollapsed;
        this.downloadPath = downloadPath;
        this.resumeTime = resumeTime;
        this.isListened = isListened;
    }

    /**
     * Defaults for a fresh episode: summary collapsed, resumeTime 0 and not listened.
     */
    public EpisodeModel(String id, String title, String summary, float duration, String downloadUrl, String imageUrl, Date publicationDate, String downloadPath) {
        this(id, title, summary, duration, downloadUrl, imageUrl, publicationDate, true, downloadPath, 0, false);
    }

    // Copies the model; the given image URL is used unless bit 0x20 of the mask is set
    public static EpisodeModel copyWithImageUrl(EpisodeModel model, String imageUrl, int mask) {
        if ((mask & 32) != 0) {
            imageUrl = model.imageUrl;
        }

        // The other fields are taken from model as they are at this moment. The Date object is
        // shared rather than cloned, and later changes to the copy's mutable fields leave model
        // untouched.
        return new EpisodeModel(model.id, model.title, model.summary, model.duration, model.downloadUrl, imageUrl, model.publicationDate, model.isSummaryCollapsed, model.downloadPath, model.resumeTime, model.isListened);
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order equals checks them. The hash changes
        // whenever a mutable field does. id, title, downloadUrl and publicationDate must be
        // non-null here; the three nullable strings add 0.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.summary != null ? this.summary.hashCode() : 0);
        result = result * 31 + Float.hashCode(this.duration);
        result = result * 31 + this.downloadUrl.hashCode();
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + this.publicationDate.hashCode();
        result = result * 31 + Boolean.hashCode(this.isSummaryCollapsed);
        result = result * 31 + (this.downloadPath != null ? this.downloadPath.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.resumeTime);
        return result * 31 + Boolean.hashCode(this.isListened);
    }

    @Override
    public String toString() {
        return new StringBuilder("EpisodeModel(id=").append(this.id).append(", title=").append(this.title).append(", summary=").append(this.summary).append(", duration=").append(this.duration).append(", downloadUrl=").append(this.downloadUrl).append(", imageUrl=").append(this.imageUrl).append(", publicationDate=").append(this.publicationDate).append(", isSummaryCollapsed=").append(this.isSummaryCollapsed).append(", downloadPath=").append(this.downloadPath).append(", resumeTime=").append(this.resumeTime).append(", isListened=").append(this.isListened).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EpisodeModel) {
            EpisodeModel model = (EpisodeModel) other;
            // Intrinsics.areEqual compares null-safely, so null summary, imageUrl or downloadPath
            // values on both sides count as equal.
            if (!Intrinsics.areEqual(this.id, model.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, model.summary)) {
                return false;
            } else if (Float.compare(this.duration, model.duration) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadUrl, model.downloadUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicationDate, model.publicationDate)) {
                return false;
            } else if (this.isSummaryCollapsed != model.isSummaryCollapsed) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadPath, model.downloadPath)) {
                return false;
            } else if (this.resumeTime != model.resumeTime) {
                return false;
            } else if (this.isListened != model.isListened) {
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
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeFloat(this.duration);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.imageUrl);
        // Serialized Date; the reader casts readSerializable back, and a null date comes back as
        // null.
        dest.writeSerializable(this.publicationDate);
        dest.writeInt(this.isSummaryCollapsed ? 1 : 0);
        dest.writeString(this.downloadPath);
        // resumeTime is written as a plain int, while isListened becomes 1 or 0 and the reader
        // turns any non-zero value into true.
        dest.writeInt(this.resumeTime);
        dest.writeInt(this.isListened ? 1 : 0);
    }


    public static final class Creator implements android.os.Parcelable.Creator<EpisodeModel> {
        @Override
        public EpisodeModel createFromParcel(Parcel parcel) {
            // Reads must mirror writeToParcel. A new field goes into both methods at the same
            // position.
            String id = parcel.readString();
            String title = parcel.readString();
            String summary = parcel.readString();
            float duration = parcel.readFloat();
            String downloadUrl = parcel.readString();
            String imageUrl = parcel.readString();
            Date publicationDate = (Date) parcel.readSerializable();
            // Arguments are evaluated left to right, so the trailing readInt, readString, readInt
            // and readInt calls consume isSummaryCollapsed, downloadPath, resumeTime and
            // isListened in the order they were written.
            return new EpisodeModel(id, title, summary, duration, downloadUrl, imageUrl, publicationDate, parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public EpisodeModel[] newArray(int size) {
            // An unfilled array of the requested length, used by Parcel when unmarshalling arrays.
            return new EpisodeModel[size];
        }
    }
}
