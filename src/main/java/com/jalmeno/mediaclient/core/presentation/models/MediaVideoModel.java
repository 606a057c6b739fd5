/*
 * Immutable description of a playable video that can be passed between Android components in a
 * Parcel. The constructor checks the required text fields and derives two values from duration:
 * isLive and the icon resource. writeToParcel and MediaVideoCreator must handle fields in the same
 * order, with an int flag written before the optional category. equals, hashCode and toString
 * cover the eleven constructor inputs and leave out the two derived fields, which follow from
 * duration anyway.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.core.R;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class MediaVideoModel implements Parcelable {
    public static final Creator<MediaVideoModel> CREATOR = new MediaVideoCreator();
    /**
     * Declared first but parceled near the end, after the category. The order of field
     * declarations does not decide the parcel layout.
     */
    public final String networkId;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Date date;
    public final long duration;
    public final String link;
    public final Uri uri;
    public final ChannelCategory mediaSectionKey;
    public final String notice;
    /**
     * Derived, never passed in and never parceled. The constructor rebuilds it when a parcel is
     * read, so it always agrees with duration.
     */
    public final boolean isLive;
    public final int iconResId;

    public static final class MediaVideoCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            String subtitle = parcel.readString();
            String description = parcel.readString();
            // The date travels as a Serializable and is cast back to Date at the constructor call.
            // The constructor allows it to be null.
            Object date = parcel.readSerializable();
            long duration = parcel.readLong();
            String link = parcel.readString();
            // The Uri is unparceled using this class's class loader to locate its creator.
            Uri uri = (Uri) parcel.readParcelable(MediaVideoModel.class.getClassLoader());
            // Java evaluates arguments left to right, so the flag int is read before the category
            // name, and networkId and notice are read last, matching writeToParcel. A flag of 0
            // means no name follows and the category becomes null. Reordering these calls would
            // shift every later read.
            MediaVideoModel mediaVideoModel = new MediaVideoModel(
                    id, title, subtitle, description, (Date) date,
                    duration, link, uri, parcel.readInt() == 0 ? null : ChannelCategory.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString()
            );
            return mediaVideoModel;
        }

        @Override
        public Object[] newArray(int size) {
            return new MediaVideoModel[size];
        }
    }

    public MediaVideoModel(
            String id,
            String title,
            String subtitle,
            String description,
            Date date,
            long duration,
            String link,
            Uri uri,
            ChannelCategory mediaSectionKey,
            String networkId,
            String notice) {
        // Only id, title, subtitle, description and link are required. date, uri, mediaSectionKey,
        // networkId and notice may be null, and hashCode guards each of them.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(link, "link");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.date = date;
        this.duration = duration;
        this.link = link;
        this.uri = uri;
        this.mediaSectionKey = mediaSectionKey;
        this.networkId = networkId;
        this.notice = notice;
        // Example: a duration of 0 or -1 gives isLive true and the stop icon, while a duration of
        // 125000 gives isLive false and the pause icon.
        this.isLive = this.duration <= 0;
        this.iconResId = !this.isLive ? R.drawable.ic_player_pause : R.drawable.ic_player_stop;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the eleven stored inputs in turn, with mediaSectionKey compared by ==. isLive and
     * iconResId need no check because equal durations produce equal values.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaVideoModel)) {
            return false;
        }
        MediaVideoModel otherModel = (MediaVideoModel) other;
        if (!Intrinsics.areEqual(this.id, otherModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, otherModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, otherModel.date)) {
            return false;
        }
        if (this.duration != otherModel.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, otherModel.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, otherModel.uri)) {
            return false;
        }
        if (this.mediaSectionKey != otherModel.mediaSectionKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkId, otherModel.networkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, otherModel.notice)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in equals order with multiplier 31 and uses 0 for a null optional field.
        // Required fields are hashed directly because the constructor rejects null for them.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + Long.hashCode(this.duration);
        result = result * 31 + this.link.hashCode();
        result = result * 31 + (this.uri == null ? 0 : this.uri.hashCode());
        result = result * 31 + (this.mediaSectionKey == null ? 0 : this.mediaSectionKey.hashCode());
        result = result * 31 + (this.networkId == null ? 0 : this.networkId.hashCode());
        // The last step is the same fold written in two parts: multiply the running value by 31,
        // then add the notice hash, or 0 when notice is null.
        int shifted = 31 * result;
        int noticeHash = 0;
        if (this.notice != null) {
            noticeHash = this.notice.hashCode();
        }

        return shifted + noticeHash;
    }

    public final String toString() {
        return "MediaVideoModel(id="
                + this.id
                + ", title="
                + this.title
                + ", subtitle="
                + this.subtitle
                + ", description="
                + this.description
                + ", date="
                + this.date
                + ", duration="
                + this.duration
                + ", link="
                + this.link
                + ", uri="
                + this.uri
                + ", mediaSectionKey="
                + this.mediaSectionKey
                + ", networkId="
                + this.networkId
                + ", notice="
                + this.notice
                + ')';
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeSerializable(this.date);
        dest.writeLong(this.duration);
        dest.writeString(this.link);
        dest.writeParcelable(this.uri, flags);
        // The 0 or 1 flag tells the creator whether a category name follows, since a null category
        // has no name() to write.
        if (this.mediaSectionKey == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.mediaSectionKey.name());
        }

        dest.writeString(this.networkId);
        dest.writeString(this.notice);
    }
}
