/*
 * Navigation argument holder for the live player fragment, carrying one video model read from its
 * Bundle under the key "video". Equality, hash code and text form depend only on that model, so
 * two holders with equal videos are interchangeable.
 */
package app.livestream;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;

import java.io.Serializable;

public final class PlayerLiveStreamFragmentArgs implements androidx.navigation.NavArgs {
    public final MediaVideoModel video;

    public PlayerLiveStreamFragmentArgs(MediaVideoModel mediaVideoModel) {
        this.video = mediaVideoModel;
    }

    public static final PlayerLiveStreamFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the Bundle can unparcel the app's model class instead
        // of failing to find it.
        bundle.setClassLoader(PlayerLiveStreamFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException. A key that is present with a null value
        // passes, and the result holds a null video.
        if (!bundle.containsKey("video")) {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MediaVideoModel.class) || Serializable.class.isAssignableFrom(MediaVideoModel.class)) {
            MediaVideoModel mediaVideoModel = (MediaVideoModel)bundle.get("video");
            return new PlayerLiveStreamFragmentArgs(mediaVideoModel);
        } else {
            throw new UnsupportedOperationException(MediaVideoModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerLiveStreamFragmentArgs)) {
            return false;
        }
        PlayerLiveStreamFragmentArgs playerLiveStreamFragmentArgs = (PlayerLiveStreamFragmentArgs)obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(video, playerLiveStreamFragmentArgs.video);
    }

    @Override
    public final int hashCode() {
        MediaVideoModel mediaVideoModel = this.video;
        // A null video hashes to 0, which matches equals, where two null videos count as equal.
        return mediaVideoModel == null ? 0 : mediaVideoModel.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerLiveStreamFragmentArgs(video=" + this.video + ")";
    }
}
