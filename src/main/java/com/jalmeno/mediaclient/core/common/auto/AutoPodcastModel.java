/*
 * Holds an immutable value with six non-null strings for a podcast entry, along with field-wise
 * equality, hashing, a readable toString and Parcel support. writeToParcel writes the fields in
 * declaration order, and ParcelCreator reads them back in that same order through the constructor.
 * A field added, removed or reordered on one side must be changed the same way on the other.
 */
package com.jalmeno.mediaclient.core.common.auto;

import kotlin.jvm.internal.Intrinsics;

import app.auto.Helpers;

import android.os.Parcel;
import android.os.Parcelable;


public final class AutoPodcastModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoPodcastModel> CREATOR = new ParcelCreator();
    public final String id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String imageUrl;
    public final String url;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the six reads fill id, title,
            // subtitle, summary, imageUrl and url in the order writeToParcel wrote them. A null
            // string read back fails the constructor's non-null checks.
            return new AutoPodcastModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AutoPodcastModel[size];
        }
    }

    /**
     * Every argument must be non-null; the first null one makes the Kotlin check throw before any
     * field is assigned.
     */
    public AutoPodcastModel(String id, String title, String subtitle, String summary, String imageUrl, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // Applies the usual multiply-by-31 fold over the same six fields that equals compares,
        // with url added after the last multiplication. If every field hash were 1, the result
        // would be ((((1·31+1)·31+1)·31+1)·31+1)·31+1 = 29583456.
        return this.url.hashCode() + ((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.imageUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoPodcastModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", url=");
        return Helpers.appendAndBuild(sb, this.url, ')');
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because none of the contents is a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPodcastModel)) {
            return false;
        }
        AutoPodcastModel autoPodcastModel = (AutoPodcastModel) other;
        if (!Intrinsics.areEqual(this.id, autoPodcastModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, autoPodcastModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, autoPodcastModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, autoPodcastModel.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, autoPodcastModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, autoPodcastModel.url)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name "dest" only appears in the exception message when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.summary);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.url);
    }
}
