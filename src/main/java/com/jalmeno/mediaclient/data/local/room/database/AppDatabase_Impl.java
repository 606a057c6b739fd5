/*
 * Room implementation of AppDatabase for three tables, programs, downloads and medias, at schema
 * version 5. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates
 * those tables. When the database is opened, onOpen stores the connection and starts invalidation
 * tracking. The same three tables are registered with the InvalidationTracker and emptied by
 * clearAllTables, and the three DAO implementations are created lazily, once each, under this
 * object's lock.
 */
package com.jalmeno.mediaclient.data.local.room.database;

import app.flow.MediaDaoImpl;
import app.flow.Pipeline;
import app.flow.ProgramDao;
import app.flow.ProgramDao_Impl;
import app.flow.ProgramLoader;
import app.flow.DownloadDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, filled on first use. They are volatile so the unlocked first check in
     * each accessor sees a fully constructed object.
     */
    public volatile MediaDaoImpl mediaDaoImpl;
    public volatile DownloadDaoImpl downloadDaoImpl;
    public volatile ProgramDao_Impl programDaoImpl;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(
            final DatabaseConfiguration databaseConfiguration) {
        // 5 is the schema version. Changing any table below means raising it, and an existing
        // database at an older version then needs a migration before Room will open it.
        final RoomOpenHelper.Delegate openCallback = new RoomOpenHelper.Delegate(
                5) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Date fields are stored as INTEGER, the live flag as INTEGER, and AUTOINCREMENT
                // ids as INTEGER. Program's networkId is held in a column named `network`.
                db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `network` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `live` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `firstAirTime` INTEGER NOT NULL)");
                // Downloads are keyed by the text id supplied by the caller, not by a generated
                // number. summary is the only column without NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `title` TEXT NOT NULL, `podcastTitle` TEXT NOT NULL, `summary` TEXT, `duration` REAL NOT NULL, `imageUrl` TEXT NOT NULL, `publicationDate` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadDate` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guideId` TEXT NOT NULL, `url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // Holds Room's identity hash, which is checked on later opens to detect a schema
                // that no longer matches this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row. This string must
                // equal the first one passed to RoomOpenHelper when the helper is built.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbd3cb84c182432411540454408a24af')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops only the three entity tables. room_master_table stays, and createAllTables
                // later overwrites its row through INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `programs`");
                db.execSQL("DROP TABLE IF EXISTS `downloads`");
                db.execSQL("DROP TABLE IF EXISTS `medias`");
                // Each registered callback only has getClass() called on it, so no callback method
                // runs during a drop. onOpen below is where callbacks are actually invoked.
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection must be stored and the invalidation tracker initialised on it
                // before the callbacks run, so callbacks that query through this database see a
                // working instance.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Called before migrations run; it removes Room's FTS sync triggers from the
                // database.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase db) {
                // Builds the expected shape of each table and compares it with TableInfo.read of
                // the real table. In each Column the boolean is NOT NULL and the following number
                // is the primary-key position: 1 for id, 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(8);
                _columnsPrograms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("network", new TableInfo.Column("network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("firstAirTime", new TableInfo.Column("firstAirTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected. Adding one to the real table without
                // listing it here makes the comparison fail.
                final HashSet _foreignKeysPrograms = new HashSet<>(0);
                final HashSet _indicesPrograms = new HashSet<>(0);
                final TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
                final TableInfo _existingPrograms = TableInfo.read(db, "programs");
                // Tables are checked in turn and the first mismatch returns at once, so the error
                // text names only that table, with the expected and found shapes.
                if (!_infoPrograms.equals(_existingPrograms)) {
                    return new RoomOpenHelper.ValidationResult(false, "programs(com.jalmeno.mediaclient.data.local.models.Program).\n"
                            + " Expected:\n" + _infoPrograms + "\n"
                            + " Found:\n" + _existingPrograms);
                }
                final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(11);
                _columnsDownloads.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("podcastId", new TableInfo.Column("podcastId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("podcastTitle", new TableInfo.Column("podcastTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // false here matches the nullable summary column; every other downloads column is
                // NOT NULL.
                _columnsDownloads.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloads.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysDownloads = new HashSet<>(0);
                final HashSet _indicesDownloads = new HashSet<>(0);
                final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
                final TableInfo _existingDownloads = TableInfo.read(db, "downloads");
                if (!_infoDownloads.equals(_existingDownloads)) {
                    return new RoomOpenHelper.ValidationResult(false, "downloads(com.jalmeno.mediaclient.data.local.models.Download).\n"
                            + " Expected:\n" + _infoDownloads + "\n"
                            + " Found:\n" + _existingDownloads);
                }
                final HashMap<String, TableInfo.Column> _columnsMedias = new HashMap<String, TableInfo.Column>(4);
                _columnsMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("guideId", new TableInfo.Column("guideId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedias.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysMedias = new HashSet<>(0);
                final HashSet _indicesMedias = new HashSet<>(0);
                final TableInfo _infoMedias = new TableInfo("medias", _columnsMedias, _foreignKeysMedias, _indicesMedias);
                final TableInfo _existingMedias = TableInfo.read(db, "medias");
                if (!_infoMedias.equals(_existingMedias)) {
                    return new RoomOpenHelper.ValidationResult(false, "medias(com.jalmeno.mediaclient.data.local.models.Media).\n"
                            + " Expected:\n" + _infoMedias + "\n"
                            + " Found:\n" + _existingMedias);
                }
                // Reached only when all three tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The first hash must equal the one written into room_master_table in createAllTables;
        // RoomOpenHelper also accepts the second, older form of the hash.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(databaseConfiguration, openCallback,
                "fbd3cb84c182432411540454408a24af", "4108cf19f1615eeb01b655353bc9f19d");
        final Context _context = databaseConfiguration.context;
        final String _name = databaseConfiguration.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
        // The concrete SQLite helper comes from the factory in the configuration, so the SQLite
        // implementation is chosen when the database is built, not here.
        final SupportSQLiteOpenHelper _helper = databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Changes to these three tables are reported to observers. The shadow-table and view maps
        // are empty because no FTS tables or views are declared.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "programs","downloads","medias");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProgramLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProgramDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(Pipeline.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check
     * inside synchronized(this) stops two threads that both saw null from creating two DAOs. If
     * threads A and B both find null, A creates the DAO inside the lock, and B then enters, finds
     * it set and returns the same instance. The field holds a DownloadDaoImpl but is returned as
     * ProgramDao.
     */
    @Override
    public ProgramDao downloadDao() {
        if (downloadDaoImpl != null) {
            return downloadDaoImpl;
        } else {
            synchronized(this) {
                if(downloadDaoImpl == null) {
                    downloadDaoImpl = new DownloadDaoImpl(this);
                }
                return downloadDaoImpl;
            }
        }
    }

    /**
     * Same double-checked pattern, caching a ProgramDao_Impl and returning it as ProgramLoader.
     */
    @Override
    public ProgramLoader programDao() {
        if (programDaoImpl != null) {
            return programDaoImpl;
        } else {
            synchronized(this) {
                if(programDaoImpl == null) {
                    programDaoImpl = new ProgramDao_Impl(this);
                }
                return programDaoImpl;
            }
        }
    }

    /**
     * Same double-checked pattern, caching a MediaDaoImpl and returning it as Pipeline.
     */
    @Override
    public Pipeline mediaDao() {
        if (mediaDaoImpl != null) {
            return mediaDaoImpl;
        } else {
            synchronized(this) {
                if(mediaDaoImpl == null) {
                    mediaDaoImpl = new MediaDaoImpl(this);
                }
                return mediaDaoImpl;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // when the database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction. setTransactionSuccessful is reached only if
            // every delete succeeds, so a failure in any of them rolls back all three when
            // endTransaction runs.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `programs`");
            _db.execSQL("DELETE FROM `downloads`");
            _db.execSQL("DELETE FROM `medias`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs a full WAL checkpoint after the transaction ends. VACUUM cannot run inside a
            // transaction, so it is skipped when this connection is still in an outer transaction,
            // for example when clearAllTables is called from within one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
