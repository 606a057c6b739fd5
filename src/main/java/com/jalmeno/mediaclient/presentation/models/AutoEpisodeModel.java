/*
 * An immutable Parcelable value that holds one episode's id, title, summary, duration, download
 * and image URLs, publication date, summary-collapsed flag and download path. equals, hashCode and
 * toString cover all nine fields in declaration order. writeToParcel writes them in the sequence
 * that Creator.createFromParcel reads them back, so the two lists must change together.
 */
package com.jalmeno.mediaclient.presentation.models;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoEpisodeModel implements Parcelable {
    public static final android.os.Parcelable.Creator<AutoEpisodeModel> CREATOR = new Creator();
    public final String id;
    public final String title;
    public final String summary;
    public final float duration;
    public final String downloadUrl;
    @Nullable
    public final String imageUrl;
    public final Date publicationDate;
    public final boolean isSummaryCollapsed;
    public final String downloadPath;

    public AutoEpisodeModel(String id, String title, String summary, float duration, String downloadUrl, String imageUrl, Date publicationDate, boolean isSummaryCollapsed, String downloadPath) {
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
    }

    @Override
    public int hashCode() {
        // id, title, downloadUrl and publicationDate are dereferenced directly, so hashCode throws
        // NullPointerException if any of them is null. summary, imageUrl and downloadPath add 0
        // when null. Each step multiplies the running result by 31 before adding the next field's
        // hash.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.summary != null ? this.summary.hashCode() : 0);
        // Float.hashCode agrees with Float.compare in equals: both treat NaN as equal to itself
        // and tell 0.0f apart from -0.0f.
        result = result * 31 + Float.hashCode(this.duration);
        result = result * 31 + this.downloadUrl.hashCode();
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + this.publicationDate.hashCode();
        result = result * 31 + Boolean.hashCode(this.isSummaryCollapsed);
        return result * 31 + (this.downloadPath != null ? this.downloadPath.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AutoEpisodeModel(id=").append(this.id).append(", title=").append(this.title).append(", summary=").append(this.summary).append(", duration=").append(this.duration).append(", downloadUrl=").append(this.downloadUrl).append(", imageUrl=").append(this.imageUrl).append(", publicationDate=").append(this.publicationDate).append(", isSummaryCollapsed=").append(this.isSummaryCollapsed).append(", downloadPath=").append(this.downloadPath).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AutoEpisodeModel) {
            AutoEpisodeModel model = (AutoEpisodeModel) other;
            // Intrinsics.areEqual is null-safe equality, so two null fields count as equal here.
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
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written contents, so the flag is 0.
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
        // The Date goes through Java serialization; the Creator casts readSerializable back to
        // Date.
        dest.writeSerializable(this.publicationDate);
        // The boolean travels as an int, 1 or 0; the reader maps any non-zero value to true.
        dest.writeInt(this.isSummaryCollapsed ? 1 : 0);
        dest.writeString(this.downloadPath);
    }


    public static final class Creator implements android.os.Parcelable.Creator<AutoEpisodeModel> {
        @Override
        public AutoEpisodeModel createFromParcel(Parcel parcel) {
            // Reads follow writeToParcel's order exactly; reading one field out of place would
            // shift every later field.
            String id = parcel.readString();
            String title = parcel.readString();
            String summary = parcel.readString();
            float duration = parcel.readFloat();
            String downloadUrl = parcel.readString();
            String imageUrl = parcel.readString();
            Date publicationDate = (Date) parcel.readSerializable();
            // Java evaluates arguments left to right, so readInt for the flag runs before
            // readString for downloadPath, matching the write order.
            return new AutoEpisodeModel(id, title, summary, duration, downloadUrl, imageUrl, publicationDate, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public AutoEpisodeModel[] newArray(int size) {
            // Returns an array of nulls with the requested length, as Parcel needs when
            // unmarshalling arrays.
            return new AutoEpisodeModel[size];
        }
    }
}
