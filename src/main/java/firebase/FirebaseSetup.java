/*
 * Serves two roles. As a VersionExtractor it reports the app's installer package name in a
 * sanitized form, and as a Bundleable.Creator it rebuilds a MediaItem clipping configuration from
 * a Bundle. combineHashes is a separate static helper.
 */
package firebase;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;

import android.content.Context;
import android.os.Bundle;


public final class FirebaseSetup implements LibraryVersionComponent.VersionExtractor<Context>, Bundleable.Creator<Bundleable> {
    /**
     * Integer.hashCode returns its argument, so this computes (hash1 + hash2) * multiplier, with
     * int overflow wrapping; for example (3, 4, 31) gives 217.
     */
    public static int combineHashes(int hash1, int hash2, int multiplier) {
        return (Integer.hashCode(hash1) + hash2) * multiplier;
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            // Spaces and slashes become underscores, for example "a b/c" becomes "a_b_c".
            return installerPackageName.replace(' ', '_').replace('/', '_');
        }
        // An empty string is returned when the platform reports no installer.
        return "";
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
    }
}
