package com.jalmeno.mediaclient.data.local.room.database;

import app.flow.Pipeline;
import app.flow.ProgramDao;
import app.flow.ProgramLoader;

import I0.q_2;

public abstract class AppDatabase extends q_2 {
    /**
     * instance is volatile, so a stored reference is visible to threads reading without lock.
     */
    public static final Object lock = new Object();
    public static volatile AppDatabase instance;

    public abstract ProgramLoader downloadDao();
    public abstract ProgramDao programDao();
    public abstract Pipeline mediaDao();
}
