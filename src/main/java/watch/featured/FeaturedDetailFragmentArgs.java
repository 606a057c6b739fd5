/*
 * Navigation arguments for the featured detail screen, holding one required MediaSectionInfo read
 * from a Bundle under the key mediaSectionInfo; equality, hashing and printing use that value.
 */
package watch.featured;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;

import java.io.Serializable;

public final class FeaturedDetailFragmentArgs implements NavArgs {

    public final MediaSectionInfo mediaSectionInfo;

    public FeaturedDetailFragmentArgs(final MediaSectionInfo mediaSectionInfo) {
        super();
        this.mediaSectionInfo = mediaSectionInfo;
    }

    public static final FeaturedDetailFragmentArgs fromBundle(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a parcelled MediaSectionInfo can be
        // rebuilt from the bundle.
        bundle.setClassLoader(FeaturedDetailFragmentArgs.class.getClassLoader());
        // The argument has no default value, so a bundle without the key is rejected rather than
        // given one.
        if (!bundle.containsKey("mediaSectionInfo")) {
            throw new IllegalArgumentException("Required argument \"mediaSectionInfo\" is missing and does not have an android:defaultValue");
        }
        // This tests the type, not the value: unless MediaSectionInfo is Parcelable or
        // Serializable, it fails the same way on every call.
        if (!Parcelable.class.isAssignableFrom(MediaSectionInfo.class) && !Serializable.class.isAssignableFrom(MediaSectionInfo.class)) {
            throw new UnsupportedOperationException(MediaSectionInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        MediaSectionInfo mediaSectionInfo = (MediaSectionInfo) bundle.get("mediaSectionInfo");
        // A key that is present with a null value is also rejected, so fromBundle never returns
        // args holding null.
        if (mediaSectionInfo == null) {
            throw new IllegalArgumentException("Argument \"mediaSectionInfo\" is marked as non-null but was passed a null value.");
        }
        return new FeaturedDetailFragmentArgs(mediaSectionInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedDetailFragmentArgs)) {
            return false;
        }
        FeaturedDetailFragmentArgs otherArgs = (FeaturedDetailFragmentArgs) other;
        if (!Intrinsics.areEqual(this.mediaSectionInfo, otherArgs.mediaSectionInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null value, which fromBundle ensures but the public constructor does not
        // check.
        return this.mediaSectionInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "FeaturedDetailFragmentArgs(mediaSectionInfo=" + this.mediaSectionInfo + ")";
    }

}
