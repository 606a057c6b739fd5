package firebase;

import features.FeatureManager;

import platform.LibraryVersions;

import media.Bundleable;
import media.MediaItem;

import checks.Assertions;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseCommonRegistrar;

public final class FirebaseSetup implements LibraryVersions.Extractor, Bundleable.Creator, FeatureManager.Callback {
    /**
     * Integer.hashCode returns hash1 unchanged, so this is (hash1 + hash2) * multiplier: (3 + 4) *
     * 31 = 217. Overflow wraps silently.
     */
    public static int combineHashes(int hash1, int hash2, int multiplier) {
        return (Integer.hashCode(hash1) + hash2) * multiplier;
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Null when no installer is recorded for this package; the empty string is returned
        // instead.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
        String startPositionKey = MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS;
        MediaItem.ClippingConfiguration unset = MediaItem.ClippingConfiguration.UNSET;
        // Missing keys fall back to the UNSET values, so an empty bundle yields the default
        // clipping.
        long startPositionMs = bundle.getLong(startPositionKey, unset.startPositionMs);
        // A negative start is rejected.
        Assertions.checkArgument(startPositionMs >= 0L);
        builder.startPositionMs = startPositionMs;
        long endPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.FIELD_END_POSITION_MS, unset.endPositionMs);
        // Long.MIN_VALUE stands for an open end
        Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
        builder.endPositionMs = endPositionMs;
        builder.relativeToLiveWindow = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, unset.relativeToLiveWindow);
        builder.relativeToDefaultPosition = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, unset.relativeToDefaultPosition);
        builder.startsAtKeyFrame = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, unset.startsAtKeyFrame);
        return new MediaItem.ClippingProperties(builder);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Only a true result writes the flag; false never resets it.
        if (enabled) {
            com.facebook.c_2.p = true;
        }
    }
}
