/*
 * Navigation arguments holding one required video model, stored in a Bundle under the key "video".
 * fromBundle rejects a bundle that lacks the key. Reading and writing both throw
 * UnsupportedOperationException unless the model type is Parcelable or Serializable. Equality and
 * hashing depend only on the video.
 */
package app.fenvotra;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FenvoTraFragmentArgs
		implements androidx.navigation.NavArgs {
	public final MediaVideoModel video;

	public FenvoTraFragmentArgs(MediaVideoModel argument) {
		this.video = argument;
	}

	public static final FenvoTraFragmentArgs fromBundle(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// Sets the class loader so the bundle can unmarshal the app's own Parcelable type.
		bundle.setClassLoader(FenvoTraFragmentArgs.class.getClassLoader());
		if (!bundle.containsKey("video")) {
			throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
		}
		if (!Parcelable.class.isAssignableFrom(MediaVideoModel.class)
				&& !Serializable.class.isAssignableFrom(MediaVideoModel.class)) {
			throw new UnsupportedOperationException(MediaVideoModel.class.getName()
					.concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		// The key may be present with a null value, and the result then holds a null video.
		MediaVideoModel video = (MediaVideoModel) bundle.get("video");
		return new FenvoTraFragmentArgs(video);
	}

	@Override
	public boolean equals(Object object) {
		boolean equal = true;
		if (this == object) {
			return true;
		}
		if (!(object instanceof FenvoTraFragmentArgs)) {
			return false;
		}
		object = (FenvoTraFragmentArgs) object;
		if (!Intrinsics.areEqual(this.video, ((FenvoTraFragmentArgs) object).video)) {
			equal = false;
		}
		return equal;
	}

	@Override
	public int hashCode() {
		MediaVideoModel mediaVideoModel = this.video;
		// A null video hashes to 0, which fits equals treating two null videos as equal.
		int hash = mediaVideoModel == null ? 0 : mediaVideoModel.hashCode();
		return hash;
	}

	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		// Parcelable is tried first, so a type that implements both is written as Parcelable.
		if (Parcelable.class.isAssignableFrom(MediaVideoModel.class)) {
			bundle.putParcelable("video", (Parcelable) this.video);
		} else if (Serializable.class.isAssignableFrom(MediaVideoModel.class)) {
			bundle.putSerializable("video", (Serializable) (Object) this.video);
		} else {
			throw new UnsupportedOperationException(MediaVideoModel.class.getName()
					.concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		return bundle;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("FenvoTraFragmentArgs(video=");
		stringBuilder.append((Object) this.video);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
