package appcontext;

import android.app.Application;

/**
 * The running Application, published by App.onCreate once its services are set up.
 */
public final class AppContext {
    public static Application application;

    private AppContext() {
    }
}
