/*
 * Static pass-throughs to the Android signing and version methods on SigningInfo, PackageInfo and
 * PackageManager, each returning the platform result unchanged. These platform methods exist only
 * from API level 28, so callers must check the SDK version before calling.
 */
package signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SigningCompat {
    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * type tells how certificate is read, such as PackageManager.CERT_INPUT_RAW_X509 for a whole
     * certificate or CERT_INPUT_SHA256 for its digest.
     */
    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
