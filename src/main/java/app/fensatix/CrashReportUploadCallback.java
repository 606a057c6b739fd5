/*
 * Handles the response to a crash upload and deletes the uploaded files once the server confirms.
 * The constructor's mode decides how owner is read. Mode 0 means owner is a single CrashReport,
 * whose file is deleted. Any other value means owner is an ArrayList of PendingCrash entries, all
 * of whose files are deleted.
 */
package app.fensatix;

import G4.PendingCrash;

import com.facebook.GraphRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportUploadCallback implements GraphRequest.b_2 {
    /**
     * The mode must match owner's runtime type, or the cast in b throws ClassCastException.
     */
    public final int mode;
    public final Object owner;

    public CrashReportUploadCallback(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void b(com.facebook.g_2 response) {
        switch (this.mode) {
            case 0:
                CrashReport crashReport = (CrashReport) this.owner;
                try {
                    // A file is deleted only when the response has no error and its JSON body has
                    // success set to true. A null body, a false value, or a missing or non-boolean
                    // key (caught as JSONException) leaves the file in place.
                    if (response.c == null) {
                        JSONObject result = response.d;
                        if (result != null && result.getBoolean("success")) {
                            CrashFileManager.delete(crashReport.file);
                        }
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
            default:
                ArrayList pendingCrashes = (ArrayList) this.owner;
                try {
                    if (response.c == null) {
                        JSONObject result = response.d;
                        if (result != null && result.getBoolean("success")) {
                            // Files are deleted in list order. An empty list succeeds and deletes
                            // nothing.
                            int size = pendingCrashes.size();
                            for (int i = 0; i < size; i++) {
                                CrashFileManager.delete(((PendingCrash) pendingCrashes.get(i)).file);
                            }
                        }
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
        }
    }
}
