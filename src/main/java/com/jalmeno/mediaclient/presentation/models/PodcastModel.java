/*
 * An immutable Parcelable value with six strings for a podcast: id, title, subtitle, summary,
 * image URL and URL. equals, hashCode and toString cover all six in declaration order, and the
 * parcel stores them in that same order.
 */
package com.jalmeno.mediaclient.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastModel implements Parcelable {
    public static final android.os.Parcelable.Creator<PodcastModel> CREATOR = new Creator();
    public final String id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String imageUrl;
    public final String url;

    public PodcastModel(String id, String title, String subtitle, String summary, String imageUrl, String url) {
        super();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so hashCode throws NullPointerException if any of the six
        // is null. equals, by contrast, tolerates nulls through Intrinsics.areEqual.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.summary.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        return result * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PodcastModel(id=").append(this.id).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", summary=").append(this.summary).append(", imageUrl=").append(this.imageUrl).append(", url=").append(this.url).append(')').toString();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PodcastModel) {
            PodcastModel model = (PodcastModel) other;
            if (!Intrinsics.areEqual(this.id, model.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, model.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, model.summary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, model.url)) {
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
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order in Creator, so inserting or reordering a field must
        // happen in both places.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.summary);
        dest.writeString(this.imageUrl);
        dest.writeString(this.url);
    }


    public static final class Creator implements android.os.Parcelable.Creator<PodcastModel> {
        @Override
        public PodcastModel createFromParcel(Parcel parcel) {
            // The six readString calls run left to right and fill id, title, subtitle, summary,
            // imageUrl and url in the order they were written.
            return new PodcastModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PodcastModel[] newArray(int size) {
            // An unfilled array of the requested length, used by Parcel when unmarshalling arrays.
            return new PodcastModel[size];
        }
    }
}
