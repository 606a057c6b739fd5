/*
 * Holds a Parcelable value for a downloaded episode: a podcast id and title, a publication date,
 * and an optional local Uri. The constructor also derives formattedDate, a UTC timestamp string
 * with millisecond precision. formattedDate is not parcelled, compared, hashed or printed. It is
 * recomputed from publicationDate on every construction, including when ParcelCreator rebuilds an
 * instance, so it always matches the date given at construction.
 */
package com.jalmeno.mediaclient.core.presentation.models;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DownloadExtras implements Parcelable {
    public static final Parcelable.Creator<DownloadExtras> CREATOR = new ParcelCreator();
    public final String podcastId;
    public final String podcastTitle;
    /**
     * The Date passed in is stored directly. If a caller mutates that Date later, equals and
     * hashCode change, but formattedDate keeps the value computed at construction.
     */
    public final Date publicationDate;
    public final String formattedDate;
    /**
     * This is the only optional field; the constructor accepts null for it.
     */
    public final Uri localPath;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The date comes back through Java serialization and the Uri through readParcelable
            // with this class's loader. A null Uri that was written comes back as null.
            return new DownloadExtras(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Uri) parcel.readParcelable(DownloadExtras.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new DownloadExtras[size];
        }
    }

    public DownloadExtras(String podcastId, String podcastTitle, Date publicationDate, Uri localPath) {
        Intrinsics.checkNotNullParameter(podcastId, "podcastId");
        Intrinsics.checkNotNullParameter(podcastTitle, "podcastTitle");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        this.podcastId = podcastId;
        this.podcastTitle = podcastTitle;
        this.publicationDate = publicationDate;
        // The Z is quoted, so the pattern prints it as a literal character; the formatter's zone is
        // UTC to match it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // Formatting is fixed to UTC, so the result does not depend on the device's time zone. For
        // example, a Date at epoch millisecond 0 becomes "1970-01-01T00:00:00.000Z".
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.formattedDate = format.format(publicationDate);
        this.localPath = localPath;
    }

    @Override
    public final int hashCode() {
        // Folds podcastId, podcastTitle and publicationDate with 31, then adds the Uri's hash, or
        // 0 when localPath is null. These are the same four fields that equals compares.
        int hash = (((this.podcastId.hashCode() * 31 + this.podcastTitle.hashCode()) * 31) + this.publicationDate.hashCode()) * 31;
        Uri uri = this.localPath;
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadExtras)) {
            return false;
        }
        DownloadExtras downloadExtras = (DownloadExtras) other;
        if (!Intrinsics.areEqual(this.podcastId, downloadExtras.podcastId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.podcastTitle, downloadExtras.podcastTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationDate, downloadExtras.publicationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, downloadExtras.localPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DownloadExtras(podcastId=" + this.podcastId + ", podcastTitle=" + this.podcastTitle + ", publicationDate=" + this.publicationDate + ", localPath=" + this.localPath + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.podcastId);
        parcel.writeString(this.podcastTitle);
        parcel.writeSerializable(this.publicationDate);
        // writeParcelable records a null marker for a missing Uri, so readParcelable on the other
        // side returns null instead of failing.
        parcel.writeParcelable(this.localPath, flags);
    }
}
