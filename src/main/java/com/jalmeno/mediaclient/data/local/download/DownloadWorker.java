/*
 * Downloads a file from a URL given in the work input into a named subdirectory of the app's
 * private files directory, then returns the file's local path as output data. doWork reads three
 * input keys and ends with failure if any is missing, then hands the actual byte copying to the
 * static downloadFile. When the target already exists no network call is made, and the existing
 * file's path is returned. Any exception during directory creation or download deletes the target
 * file and asks WorkManager to retry.
 */
package com.jalmeno.mediaclient.data.local.download;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.Data.Builder;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadWorker extends CoroutineWorker {
    public DownloadWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Copies the whole response body into outputFile, replacing any earlier contents because
     * FileOutputStream truncates. Both streams are closed by try-with-resources even when a read
     * or write throws, and the IOException reaches the caller, which in doWork leads to a retry.
     */
    public static void downloadFile(File outputFile, String inputUrl) throws IOException {
        URL url = new URL(inputUrl);
        URLConnection connection = url.openConnection();
        connection.connect();

        try (InputStream inputStream = new BufferedInputStream(connection.getInputStream())) {
            try (OutputStream outputStream = new java.io.FileOutputStream(outputFile)) {
                byte[] data = new byte[1024];
                int count;
                // read returns -1 only at end of stream, and a single read may fill fewer than
                // 1024 bytes, so only the first count bytes of the buffer are written.
                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
            }
        }
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        // A missing key returns failure rather than retry, so the work ends at once instead of
        // being rescheduled with the same incomplete input.
        String inputUrl = getInputData().getString("key_input_url");
        if (inputUrl == null) return Result.failure();

        String outputFileName = getInputData().getString("key_output_file_name");
        if (outputFileName == null) return Result.failure();

        String mediaDirectory = getInputData().getString(
                "media_outputs"
        );
        if (mediaDirectory == null) return Result.failure();

        String outputUri = "";

        try {
            // mkdirs' result is not checked; if the directory cannot be made, the later write
            // throws and the catch below handles it.
            File mediaStore = new File(getApplicationContext().getFilesDir(), mediaDirectory);
            if (!mediaStore.exists()) mediaStore.mkdirs();
            File file = new File(mediaStore, outputFileName);
            // An existing file is treated as already downloaded
            if (!file.exists()) downloadFile(file, inputUrl);
            // The plain filesystem path is reported under key_output_uri, not a content or file
            // URI.
            outputUri = file.getPath();
        } catch (Exception e) {
            // A partly written file would pass as already downloaded on the retry, so it goes.
            new File(new File(getApplicationContext().getFilesDir(), mediaDirectory), outputFileName).delete();
            return Result.retry();
        }

        // Builds output Data holding the single key_output_uri entry.
        Pair<String, Object>[] pairs = new Pair[]{new Pair("key_output_uri", outputUri)};
        Builder builder = new Builder();
        Pair pair = pairs[0];
        builder.put((String) pair.getFirst(), pair.getSecond());
        Data outputData = builder.build();
        return Result.success(outputData);
    }
}
