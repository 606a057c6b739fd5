/*
 * Checks whether this app holds a permission, first through the plain grant check and then through
 * the matching app op. The file also holds two small conversion helpers: one takes the text after
 * the last slash of a string, the other copies a Download into a DownloadEntity.
 */
package permission.appops;


import app.model.DownloadEntity;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.core.util.ObjectsCompat;

import com.jalmeno.mediaclient.data.local.models.Download;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op denies it.
    public static int checkPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // A permission with no app op is decided by the grant alone, so it returns 0 here.
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // When there is no package name, the first package that shares this UID is used instead; a
        // UID with no packages counts as denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            boolean b = packages != null;
            if (!b || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        int callingUid = android.os.Process.myUid();
        String ownPackageName = context.getPackageName();
        int mode;
        // Both UIDs come from myUid, so the branch depends on whether packageName still equals the
        // context's own name; a name taken from the UID list while getPackageName returned null
        // leads to the proxy branch.
        if (!(callingUid == uid && ObjectsCompat.equals(ownPackageName, packageName))) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
            if (mode == 0) {
                mode = appOpsManager.checkOpNoThrow(op, uid, context.getOpPackageName());
            }
        } else {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
        // Any mode other than allowed, such as ignored or errored, is reported as -2, which keeps
        // it apart from the -1 of a grant denial.
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    public static final String lastSegment(String article) {
        Intrinsics.checkNotNullParameter(article, "<this>");
        // Example: "a/b/c.mp3" gives "c.mp3"; with no slash, lastIndexOf is -1 and the whole
        // string comes back; a trailing slash gives an empty string.
        int slashIndex = article.lastIndexOf("/");
        String segment = article.substring(slashIndex + 1, article.length());
        Intrinsics.checkNotNullExpressionValue(segment, "substring(...)");
        return segment;
    }

    public static final DownloadEntity toDownloadEntry(Download $this$toDownloadEntry) {
        Intrinsics.checkNotNullParameter($this$toDownloadEntry, "<this>");
        final String id;
        id = $this$toDownloadEntry.id;
        String podcastId = $this$toDownloadEntry.podcastId;
        String title = $this$toDownloadEntry.title;
        String podcastTitle = $this$toDownloadEntry.podcastTitle;
        String summary = $this$toDownloadEntry.summary;
        float duration = $this$toDownloadEntry.duration;
        String mainArticleImage = $this$toDownloadEntry.imageUrl;
        String mediaSource = $this$toDownloadEntry.downloadUrl;
        Date publicationDate = $this$toDownloadEntry.publicationDate;
        Date downloadDate = $this$toDownloadEntry.downloadDate;
        String downloadPath = $this$toDownloadEntry.downloadPath;
        // The constructor takes duration first and downloadPath before the two dates, an order
        // unlike the reads above; imageUrl becomes mainArticleImage and downloadUrl becomes
        // mediaSource.
        DownloadEntity downloadEntity = new DownloadEntity(
                duration,
                id,
                podcastId,
                title,
                podcastTitle,
                summary,
                mainArticleImage,
                mediaSource,
                downloadPath,
                publicationDate,
                downloadDate
        );
        return downloadEntity;
    }
}
