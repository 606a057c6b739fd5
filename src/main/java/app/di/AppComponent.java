package app.di;

import com.jalmeno.mediaclient.common.App;

/**
 * Injects the Application (Hilt's App_GeneratedInjector). BaseApplication casts the singleton
 * component to this type.
 */
public interface AppComponent {
    void injectApp(App app);
}
