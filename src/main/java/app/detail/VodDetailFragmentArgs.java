/*
 * Holds the one required navigation argument of the VoD detail screen, a MediaSectionInfo.
 * fromBundle validates a Bundle and reads the argument out of it. Equality, hash code and toString
 * depend on that field alone.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class VodDetailFragmentArgs implements NavArgs {
    public final MediaSectionInfo mediaSectionInfo;

    public VodDetailFragmentArgs(MediaSectionInfo mediaSectionInfo) {
        this.mediaSectionInfo = mediaSectionInfo;
    }

    public static final VodDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unmarshal app-defined Parcelable or
        // Serializable values.
        bundle.setClassLoader(VodDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("mediaSectionInfo")) {
            throw new IllegalArgumentException("Required argument \"mediaSectionInfo\" is missing and does not have an android:defaultValue");
        }
        // The argument type must be Parcelable or Serializable; otherwise fromBundle throws
        // UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(MediaSectionInfo.class) && !Serializable.class.isAssignableFrom(MediaSectionInfo.class)) {
            throw new UnsupportedOperationException(MediaSectionInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        MediaSectionInfo mediaSectionInfo = (MediaSectionInfo) bundle.get("mediaSectionInfo");
        // A key that is present with a null value is rejected, just like a missing key.
        if (mediaSectionInfo == null) {
            throw new IllegalArgumentException("Argument \"mediaSectionInfo\" is marked as non-null but was passed a null value.");
        }
        return new VodDetailFragmentArgs(mediaSectionInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VodDetailFragmentArgs) && Intrinsics.areEqual(this.mediaSectionInfo, ((VodDetailFragmentArgs) obj).mediaSectionInfo);
    }

    @Override
    public int hashCode() {
        return this.mediaSectionInfo.hashCode();
    }

    @Override
    public String toString() {
        return "VodDetailFragmentArgs(mediaSectionInfo=" + this.mediaSectionInfo + ")";
    }
}
