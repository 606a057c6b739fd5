/*
 * Holds and reads the required podcast navigation argument for the podcast detail screen, with
 * equality and hashing based only on that podcast.
 */
package podcast.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jalmeno.mediaclient.presentation.models.PodcastModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PodcastDetailFragmentArgs implements NavArgs {
    @NotNull
    public final PodcastModel podcast;

    public PodcastDetailFragmentArgs(@NotNull PodcastModel podcast) {
        this.podcast = podcast;
    }

    @NotNull
    public static final PodcastDetailFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Setting the class loader first lets the bundle unmarshal the app's PodcastModel class
        // when the value is read.
        bundle.setClassLoader(PodcastDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("podcast")) {
            throw new IllegalArgumentException("Required argument \"podcast\" is missing and does not have an android:defaultValue");
        }
        // PodcastModel must implement Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown before the value is read.
        if (!Parcelable.class.isAssignableFrom(PodcastModel.class)
                && !Serializable.class.isAssignableFrom(PodcastModel.class)) {
            throw new UnsupportedOperationException(PodcastModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but mapped to null is rejected, so a built instance always holds a
        // non-null podcast.
        PodcastModel podcast = (PodcastModel) bundle.get("podcast");
        if (podcast == null) {
            throw new IllegalArgumentException("Argument \"podcast\" is marked as non-null but was passed a null value.");
        }
        return new PodcastDetailFragmentArgs(podcast);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PodcastDetailFragmentArgs)) {
            return false;
        } else {
            PodcastDetailFragmentArgs otherArgs = (PodcastDetailFragmentArgs) other;
            return Intrinsics.areEqual(this.podcast, otherArgs.podcast);
        }
    }

    /**
     * Consistent with equals, since both depend solely on podcast.
     */
    public int hashCode() {
        return this.podcast.hashCode();
    }

    @NotNull
    public String toString() {
        return "PodcastDetailFragmentArgs(podcast=" + this.podcast + ')';
    }
}
