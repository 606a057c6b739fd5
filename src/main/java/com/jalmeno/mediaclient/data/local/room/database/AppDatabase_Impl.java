package com.jalmeno.mediaclient.data.local.room.database;

import dao.MediaDao_Impl;
import app.flow.Pipeline;
import app.flow.ProgramDao;
import app.flow.ProgramDao_Impl;
import app.flow.ProgramLoader;
import dao.ProgramLoader_Impl;

import I0.g_2;
import I0.n_2;
import I0.q_2;
import I0.u_2;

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
    public volatile MediaDao_Impl mediaDaoImpl;
    public volatile ProgramLoader_Impl downloadDaoImpl;
    public volatile ProgramDao_Impl programDaoImpl;

    @Override
    public M0.c_2 f(
            final g_2 databaseConfiguration) {
        final u_2.a_2 openCallback = new u_2.a_2(
                5) {
            @Override
            public void a(final N0.b_2 db) {
                // Every column here must match its entry in the expectation maps in f below. A
                // change made on only one side fails the check at open.
                db.k("CREATE TABLE IF NOT EXISTS `programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `network` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `live` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `firstAirTime` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `title` TEXT NOT NULL, `podcastTitle` TEXT NOT NULL, `summary` TEXT, `duration` REAL NOT NULL, `imageUrl` TEXT NOT NULL, `publicationDate` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadDate` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.k("CREATE TABLE IF NOT EXISTS `medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guideId` TEXT NOT NULL, `url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row. This string must
                // equal the first one passed to u_2 when the helper is built.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbd3cb84c182432411540454408a24af')");
            }

            @Override
            public void b(final N0.b_2 db) {
                // Drops all three tables, so every stored program, download and media row is lost.
                db.k("DROP TABLE IF EXISTS `programs`");
                db.k("DROP TABLE IF EXISTS `downloads`");
                db.k("DROP TABLE IF EXISTS `medias`");
                List callbacks = AppDatabase_Impl.this.g;
                // g can be null, so each loop over the callbacks checks it first.
                if (callbacks != null) {
                    for (q_2.b_2 callback : (List<q_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void c(final N0.b_2 db) {
                List callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (q_2.b_2 callback : (List<q_2.b_2>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void d(final N0.b_2 db) {
                // Field a is assigned before l and the callbacks run, so it already holds db when
                // they are called.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                List callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (q_2.b_2 callback : (List<q_2.b_2>) callbacks) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public void e(final N0.b_2 db) throws IOException {
                K0.b_2.a(db);
            }

            @Override
            public u_2.b_2 f(
                    final N0.b_2 db) throws IOException {
                // This is the expected shape of programs. The map is sized to its eight columns,
                // and only id has 1 as its first argument; id is the table's sole primary key.
                final HashMap<String, K0.d_2.a_2> _columnsPrograms = new HashMap<String, K0.d_2.a_2>(8);
                _columnsPrograms.put("id", new K0.d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsPrograms.put("network", new K0.d_2.a_2(0, "network", "TEXT", null, true, 1));
                _columnsPrograms.put("title", new K0.d_2.a_2(0, "title", "TEXT", null, true, 1));
                _columnsPrograms.put("description", new K0.d_2.a_2(0, "description", "TEXT", null, true, 1));
                _columnsPrograms.put("live", new K0.d_2.a_2(0, "live", "INTEGER", null, true, 1));
                _columnsPrograms.put("startDate", new K0.d_2.a_2(0, "startDate", "INTEGER", null, true, 1));
                _columnsPrograms.put("endDate", new K0.d_2.a_2(0, "endDate", "INTEGER", null, true, 1));
                _columnsPrograms.put("firstAirTime", new K0.d_2.a_2(0, "firstAirTime", "INTEGER", null, true, 1));
                final HashSet _foreignKeysPrograms = new HashSet<>(0);
                final HashSet _indicesPrograms = new HashSet<>(0);
                final K0.d_2 _infoPrograms = new K0.d_2("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
                final K0.d_2 _existingPrograms = K0.d_2.a(db, "programs");
                // The first mismatching table returns a result flagged false with Expected and
                // Found text. Tables after it are not checked.
                if (!_infoPrograms.equals(_existingPrograms)) {
                    return new u_2.b_2("programs(com.jalmeno.mediaclient.data.local.models.Program).\n"
                            + " Expected:\n" + _infoPrograms + "\n"
                            + " Found:\n" + _existingPrograms, false);
                }
                final HashMap<String, K0.d_2.a_2> _columnsDownloads = new HashMap<String, K0.d_2.a_2>(11);
                _columnsDownloads.put("id", new K0.d_2.a_2(1, "id", "TEXT", null, true, 1));
                _columnsDownloads.put("podcastId", new K0.d_2.a_2(0, "podcastId", "TEXT", null, true, 1));
                _columnsDownloads.put("title", new K0.d_2.a_2(0, "title", "TEXT", null, true, 1));
                _columnsDownloads.put("podcastTitle", new K0.d_2.a_2(0, "podcastTitle", "TEXT", null, true, 1));
                // summary is the only entry with false in the fifth argument. It mirrors the only
                // nullable column in the CREATE statement.
                _columnsDownloads.put("summary", new K0.d_2.a_2(0, "summary", "TEXT", null, false, 1));
                _columnsDownloads.put("duration", new K0.d_2.a_2(0, "duration", "REAL", null, true, 1));
                _columnsDownloads.put("imageUrl", new K0.d_2.a_2(0, "imageUrl", "TEXT", null, true, 1));
                _columnsDownloads.put("publicationDate", new K0.d_2.a_2(0, "publicationDate", "INTEGER", null, true, 1));
                _columnsDownloads.put("downloadUrl", new K0.d_2.a_2(0, "downloadUrl", "TEXT", null, true, 1));
                _columnsDownloads.put("downloadDate", new K0.d_2.a_2(0, "downloadDate", "INTEGER", null, true, 1));
                _columnsDownloads.put("downloadPath", new K0.d_2.a_2(0, "downloadPath", "TEXT", null, true, 1));
                final HashSet _foreignKeysDownloads = new HashSet<>(0);
                final HashSet _indicesDownloads = new HashSet<>(0);
                final K0.d_2 _infoDownloads = new K0.d_2("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
                final K0.d_2 _existingDownloads = K0.d_2.a(db, "downloads");
                if (!_infoDownloads.equals(_existingDownloads)) {
                    return new u_2.b_2("downloads(com.jalmeno.mediaclient.data.local.models.Download).\n"
                            + " Expected:\n" + _infoDownloads + "\n"
                            + " Found:\n" + _existingDownloads, false);
                }
                final HashMap<String, K0.d_2.a_2> _columnsMedias = new HashMap<String, K0.d_2.a_2>(4);
                _columnsMedias.put("id", new K0.d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsMedias.put("guideId", new K0.d_2.a_2(0, "guideId", "TEXT", null, true, 1));
                _columnsMedias.put("url", new K0.d_2.a_2(0, "url", "TEXT", null, true, 1));
                _columnsMedias.put("timestamp", new K0.d_2.a_2(0, "timestamp", "INTEGER", null, true, 1));
                final HashSet _foreignKeysMedias = new HashSet<>(0);
                final HashSet _indicesMedias = new HashSet<>(0);
                final K0.d_2 _infoMedias = new K0.d_2("medias", _columnsMedias, _foreignKeysMedias, _indicesMedias);
                final K0.d_2 _existingMedias = K0.d_2.a(db, "medias");
                if (!_infoMedias.equals(_existingMedias)) {
                    return new u_2.b_2("medias(com.jalmeno.mediaclient.data.local.models.Media).\n"
                            + " Expected:\n" + _infoMedias + "\n"
                            + " Found:\n" + _existingMedias, false);
                }
                // This is reached only when all three tables match their expected shape.
                return new u_2.b_2(null, true);
            }
        };
        // The first string must match the identity_hash inserted above.
        final u_2 _openHelper = new u_2(databaseConfiguration, openCallback,
                "fbd3cb84c182432411540454408a24af", "4108cf19f1615eeb01b655353bc9f19d");
        final Context _context = databaseConfiguration.a;
        final String _name = databaseConfiguration.b;
        final M0.c_2.b_2 _sqliteConfig = new M0.c_2.b_2(_context, _name, _openHelper, false);
        final M0.c_2 _helper = databaseConfiguration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public n_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same three table names as the CREATE statements. Any table added there also
        // belongs here.
        return new n_2(this, _shadowTablesMap, _viewTables, "programs","downloads","medias");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO type maps to an empty list.
        _typeConvertersMap.put(ProgramLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProgramDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(Pipeline.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> i() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        // Returns an empty set, so no auto-migration specs are supplied.
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<J0.a_2> g(
            final Map<Class<Object>, Object> autoMigrationSpecs) {
        final List<J0.a_2> _autoMigrations = new ArrayList<J0.a_2>();
        // Returns an empty list, so no auto-migrations run here.
        return _autoMigrations;
    }

    @Override
    public ProgramLoader downloadDao() {
        // The DAO is created lazily, one per database. The unlocked read returns an existing
        // instance. The second check under the lock keeps two threads from both constructing one.
        // Because the field is volatile, readers outside the lock see the finished instance.
        if (downloadDaoImpl != null) {
            return downloadDaoImpl;
        } else {
            synchronized(this) {
                if(downloadDaoImpl == null) {
                    downloadDaoImpl = new ProgramLoader_Impl(this);
                }
                return downloadDaoImpl;
            }
        }
    }

    @Override
    public ProgramDao programDao() {
        // Uses the same double-checked creation as downloadDao.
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

    @Override
    public Pipeline mediaDao() {
        // Uses the same double-checked creation as downloadDao.
        if (mediaDaoImpl != null) {
            return mediaDaoImpl;
        } else {
            synchronized(this) {
                if(mediaDaoImpl == null) {
                    mediaDaoImpl = new MediaDao_Impl(this);
                }
                return mediaDaoImpl;
            }
        }
    }
}
