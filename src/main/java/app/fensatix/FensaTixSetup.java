/*
 * When the feature is toggled on, installs a process-wide crash handler. If the FensaTix feature
 * is enabled, it also uploads stored crash reports as one batch. The handler is installed at most
 * once, under CrashHandler.LOCK, and wraps whichever default handler was set before it. Each valid
 * report file becomes a request to the c_2.b()/instruments path, with the report text under
 * crash_shield. Each request gets a CrashReportUploadCallback that deletes its file on success.
 * The batch runs asynchronously on the executor returned by c_2.c().
 */
package app.fensatix;

import A4.DebugUtils;
import A4.FeatureManager;
import A4.RequestLogger;

import F4.ErrorLogger;

import H4.ThreadChecker;

import X5.SettingsManager;

import com.facebook.GraphRequest;
import com.facebook.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class FensaTixSetup implements FeatureManager.Callback, SettingsManager.Listener {
    @Override
    public void onFeatureToggled(boolean z) {
        if (z) {
            synchronized (E4.CrashHandler.LOCK) {
                // Unused read; it only makes sure the class is initialized.
                com.facebook.c_2 sdkState = com.facebook.c_2.a;
                // Previously stored crashes are sent while the lock is still held, before any new
                // handler is installed.
                if (k_2.c()) {
                    E4.CrashHandler.CrashReporter.sendStoredCrashes();
                }
                // The null check stops repeated toggles from wrapping the handler inside itself.
                // The previous default handler is captured first so the new one can hold it.
                if (E4.CrashHandler.instance == null) {
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(E4.CrashHandler.instance = new E4.CrashHandler(previousHandler));
                }
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.FensaTix)) {
                FensaTixState.enabled = true;
                // The upload is skipped when k_2.c() is false or debug mode is on.
                if (k_2.c() && !DebugUtils.isDebugEnabled()) {
                    File crashReportDir = CrashFileManager.getCrashReportDir();
                    // A missing directory and a failed listing (listFiles returns null) both
                    // become an empty array, so the loop then runs zero times.
                    File[] listFiles = crashReportDir == null ? new File[0] : crashReportDir.listFiles(new CrashReportFilter());
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList arrayList = new ArrayList();
                    for (File file : listFiles) {
                        CrashReport fromFile = CrashReport.Companion.fromFile(file);
                        // Invalid reports are left out of the batch and are not deleted here.
                        if (fromFile.isValid()) {
                            JSONObject jSONObject = new JSONObject();
                            // A JSONException drops only that one report; the other reports still
                            // join the batch.
                            try {
                                jSONObject.put("crash_shield", fromFile.toString());
                                // Unused read; it only makes sure the class is initialized.
                                String graphRequestField = GraphRequest.j;
                                // Mode 0 with this report as owner means each file is deleted only
                                // when its own request succeeds.
                                GraphRequest request = GraphRequest.c_2.h(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.c_2.b()}, 1)), jSONObject, new CrashReportUploadCallback(fromFile, 0));
                                arrayList.add(request);
                            } catch (JSONException e) {
                            }
                        }
                    }
                    // If no report qualified, no batch is built and nothing is sent.
                    if (!arrayList.isEmpty()) {
                        com.facebook.f_2 batch = new com.facebook.f_2(arrayList);
                        String graphRequestField = GraphRequest.j;
                        RequestLogger.logBatch(batch);
                        com.facebook.e_2 task = new com.facebook.e_2(batch);
                        task.executeOnExecutor(com.facebook.c_2.c(), new Void[0]);
                    }
                }
                // Set whenever FensaTix is enabled, even when the upload above was skipped.
                ErrorLogger.enabled = true;
            }
            // This branch only reads ThreadChecker.mode and discards the value.
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                int threadCheckMode = ThreadChecker.mode;
            }
        }
    }

    @Override
    public void onUpdate(Object obj) {
        ((b5.SettingsSnapshot) obj).getClass();
    }
}
