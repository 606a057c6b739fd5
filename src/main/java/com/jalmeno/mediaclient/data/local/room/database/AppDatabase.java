/*
 * Room database base type that declares three DAO accessors, implemented by AppDatabase_Impl, plus
 * a public lock object and a volatile static instance field.
 */
package com.jalmeno.mediaclient.data.local.room.database;

import app.flow.Pipeline;
import app.flow.ProgramDao;
import app.flow.ProgramLoader;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final Object lock = new Object();
    public static volatile AppDatabase instance;

    /**
     * Accessor names don't match return types: downloadDao returns ProgramDao, and programDao
     * returns ProgramLoader.
     */
    public abstract ProgramDao downloadDao();
    public abstract ProgramLoader programDao();
    public abstract Pipeline mediaDao();
}
