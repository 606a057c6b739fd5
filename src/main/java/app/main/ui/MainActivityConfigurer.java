/*
 * Declares one step that configures a MainActivity instance.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

public interface MainActivityConfigurer {
    void configure(MainActivity activity);
}
