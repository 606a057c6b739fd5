/*
 * Content provider that owns the local database file and serves it to other apps through openFile.
 * attachInfo publishes a content URI built from the provider's authority. onCreate creates the
 * file if it is missing and registers the request receiver for inquiry and election broadcasts.
 * The static localDatabaseURI and localDatabasePath are how GlobalStorageManager and openFile find
 * that URI and file. The query, insert, update, delete and getType methods do nothing.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Content provider giving access to the local storage database file.
 */

public class GlobalStorageProvider extends ContentProvider {

    private static final String DATABASE_FILENAME = ".adobepassdb";
    /**
     * Part of both the file name and the URI, so changing it points every app at a different,
     * fresh file.
     */
    private static final String DATABASE_VERSION = "7";
    private static final String DATABASES_PATH = "databases";

    /**
     * Set in attachInfo and read statically by GlobalStorageManager; it stays null until the
     * provider is attached.
     */
    public static Uri localDatabaseURI;
    public static String localDatabasePath;

    private static final String LOG_TAG = GlobalStorageProvider.class.getName();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        localDatabaseURI = Uri.parse("content://" + info.authority + "/" + DATABASES_PATH + "/" + DATABASE_FILENAME + "_" + DATABASE_VERSION);
    }

    @Override
    public boolean onCreate() {

        // With the app's files directory at /data/x/files, this gives
        // /data/x/files/.adobepassdb_7; the path does not include the "databases" segment used in
        // the URI.
        localDatabasePath = (new ContextWrapper(getContext())).getFilesDir().getPath() + File.separator
            + DATABASE_FILENAME + "_" + DATABASE_VERSION;

        final File inputFile = new File(localDatabasePath);

        try {
            // Only a newly created file is seeded, with a serialized empty HashMap, so an existing
            // database is never overwritten.
            if (!inputFile.exists() && inputFile.createNewFile()) {
                final FileOutputStream fileOutputStream = new FileOutputStream(inputFile);
                final ObjectOutputStream outputStream = new ObjectOutputStream(fileOutputStream);

                Map<String, Object> map = new HashMap<>();
                outputStream.writeObject(map);
                outputStream.close();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            // An I/O failure is only printed; the provider still reports successful creation and
            // registers the receiver.
            e.printStackTrace();
        }

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_INQUIRY_ACTION);
        intentFilter.addAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_ELECTION_ACTION);

        final Context contextWrapper = new ContextWrapper(getContext());

        // Before API 26, the older overload without flags is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The registerReceiver overload taking flags exists from API 26 on
            CompatHelper.registerExportedReceiver((ContextWrapper) contextWrapper, new GlobalStorageBroadcastRequestReceiver(), intentFilter);
        } else {
            contextWrapper.registerReceiver(new GlobalStorageBroadcastRequestReceiver(), intentFilter);
        }

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Not supported.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Not supported.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Not supported.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Not supported.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // Not supported.
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri argument is ignored; every request opens the same database file.
        final File f = new File(localDatabasePath);

        if(mode == null)
            throw new FileNotFoundException();

        int m = 0;

        // Flags are OR-ed together, so "rw" combines the write-only and read-only bits into
        // read-write access.
        if(mode.contains("w"))
            m |= ParcelFileDescriptor.MODE_WRITE_ONLY;
        if(mode.contains("r"))
            m |= ParcelFileDescriptor.MODE_READ_ONLY;
        // A "+" adds append to the flags; other characters in mode add no flags.
        if(mode.contains("+"))
            m |= ParcelFileDescriptor.MODE_APPEND;

        return ParcelFileDescriptor.open(f, m);
    }
}
