/*
 * Serves two callbacks from one class: navigation-bar selections in the main activity, and the
 * completion of a machine-learning model download. For a selection, it logs a page event for three
 * known item ids and then hands the item to the navigation controller. For a finished model file,
 * it builds the model and, for each waiting task, attaches the model plus a rule file, downloading
 * the rule first when the task has a URI and no local copy exists.
 */
package app.main.ui;

import android.view.MenuItem;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.ml.Utils;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two roles, and the constructor argument decides which. As a navigation-bar
 * listener, `captured` must be a MainActivity. As a download callback, it must be an ArrayList of
 * ModelManager.TaskHandler. The wrong kind fails with a ClassCastException.
 */
public final class MenuItemHandler implements NavigationBarView.OnItemSelectedListener, FileDownloadTask.Callback {
    public final Object captured;

    public MenuItemHandler(Object obj) {
        this.captured = obj;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = (MainActivity) this.captured;
        int intValue = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Only three item ids log an event, each with its own page name; other ids skip logging
        // but still navigate.
        switch (menuItem.getItemId()) {
            case 2131362565:
                EventsHolder eventsHolder = mainActivity.events;
                // The events holder must be set before the bar is used; a null holder throws
                // rather than skipping the event.
                if (eventsHolder != null) {
                    eventsHolder.dispatcher.logEvent("more_page");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("events");
                    throw null;
                }
            case 2131362568:
                EventsHolder eventsHolder2 = mainActivity.events;
                if (eventsHolder2 != null) {
                    eventsHolder2.dispatcher.logEvent("schedules_page");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("events");
                    throw null;
                }
            case 2131362569:
                EventsHolder eventsHolder3 = mainActivity.events;
                if (eventsHolder3 != null) {
                    eventsHolder3.dispatcher.logEvent("watch_page");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("events");
                    throw null;
                }
        }
        NavController navController = mainActivity.navController;
        if (navController != null) {
            // Returns whether navigation to the item's destination succeeded, which the bar uses
            // to decide whether to mark the item as selected.
            return NavigationUI.onNavDestinationSelected(menuItem, navController);
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public final void onComplete(File file) {
        ArrayList arrayList = (ArrayList) this.captured;
        Intrinsics.checkNotNullParameter(file, "file");
        // Reads the model weights from the file; null when the file is not a valid model.
        final Model model = Model.Companion.build(file);
        // When the file is not a valid model, nothing happens and no task receives a model or a
        // rule.
        if (model != null) {
            int size = arrayList.size();
            int index = 0;
            // The size is read once, so the list must not change while the loop runs.
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                final ModelManager.TaskHandler task = (ModelManager.TaskHandler) item;
                // The rule file name joins use case and version id; for example, use case "A" and
                // version 2 give "A_2_rule" in the ML directory.
                String ruleFileName = task.getUseCase() + '_' + task.getVersionId() + "_rule";
                String ruleUri = task.getRuleUri();
                // Each task gets its own callback that stores the shared model and the rule file;
                // it runs either at once or when the rule download finishes.
                FileDownloadTask.Callback callback = rule -> { task.setModel(model); task.setRuleFile(rule); };
                File ruleFile = new File(Utils.getMlDir(), ruleFileName);
                // With no rule URI, the callback gets the expected path even if no file exists
                // there; an existing file is reused instead of being downloaded again.
                if (ruleUri == null || ruleFile.exists()) {
                    callback.onComplete(ruleFile);
                } else {
                    new FileDownloadTask(ruleUri, ruleFile, callback).execute(new String[0]);
                }
            }
        }
    }
}
