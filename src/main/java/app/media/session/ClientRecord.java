/*
 * Identity of a media client by package name, process id and user id. A negative pid counts as
 * unknown, and equality then falls back to package name and uid alone. hashCode leaves the pid
 * out, so records that compare equal that way still hash alike.
 */
package app.media.session;

import android.text.TextUtils;

import app.util2.ObjectUtils;

public class ClientRecord {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ClientRecord(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClientRecord)) {
            return false;
        }
        ClientRecord clientRecord = (ClientRecord)object;
        int uid = this.uid;
        String packageName = this.packageName;
        int pid = this.pid;
        // pids are only compared when both sides know them
        if (pid >= 0 && clientRecord.pid >= 0) {
            return TextUtils.equals((CharSequence)packageName, (CharSequence)clientRecord.packageName) && pid == clientRecord.pid && uid == clientRecord.uid;
        }
        // For example ("pkg", -1, 10) equals ("pkg", 42, 10), while ("pkg", 41, 10) does not equal
        // ("pkg", 42, 10).
        return TextUtils.equals((CharSequence)packageName, (CharSequence)clientRecord.packageName) && uid == clientRecord.uid;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashAll(new Object[]{this.packageName, this.uid});
    }
}
