/*
 * Builds the platform's RemoteUserInfo, passing package name, pid and uid in that order.
 */
package app.media.session;

import android.media.session.MediaSessionManager;

public final class RemoteUsers {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
