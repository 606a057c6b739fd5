package app.main.ui;

import android.view.MenuItem;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.navigation.NavigationMenus;
import app.ui.HostNavController;
import fensatix.FensaTix;
import download.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import ml.ModelFiles;
import ml.ModelRegistry;
import ml.PredictionModel;
import ml.RuleFileCallback;
import ml.Tensor;
import navbar.NavigationBar;
import util.StringBuilders;

/**
 * One class serves two roles, and the constructor argument decides which. As a navigation-bar
 * listener, `captured` must be a MainActivity. As a download callback, it must be an ArrayList of
 * ModelRegistry.Task. The wrong kind fails with a ClassCastException.
 */
public final class MenuItemHandler implements NavigationBar.OnItemSelectedListener, DownloadTask.Callback {
    public final Object captured;

    public MenuItemHandler(Object obj) {
        this.captured = obj;
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = (MainActivity) this.captured;
        int intValue = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Only these three item ids log a page event. Any other id goes straight to navigation.
        // Each logging branch throws if `events` has not been assigned yet.
        switch (menuItem.getItemId()) {
            case 2131362565:
                EventsHolder eventsHolder = mainActivity.events;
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
        // Navigation runs after any logging, and its result becomes this listener's return value.
        // It throws if `navController` is unset.
        HostNavController navController = mainActivity.navController;
        if (navController != null) {
            return NavigationMenus.onDestinationSelected(menuItem, navController);
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public final void onComplete(File file) {
        ArrayList arrayList = (ArrayList) this.captured;
        Intrinsics.checkNotNullParameter(file, "file");
        Map<String, String> map = PredictionModel.mapping;
        ModelFiles modelFiles = ModelFiles.INSTANCE;
        Map<String, Tensor> weights = null;
        if (!FensaTix.isCrashing(ModelFiles.class)) {
            try {
                InputStream fileInputStream = new FileInputStream(file);
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file under 4 bytes, or one whose header length runs past the end, leaves
                // weights null.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // Example: a header of 20 puts the JSON at bytes 4 to 23, and tensor data
                    // starts at byte 24.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        JSONObject json = new JSONObject(new String(bytes, 4, jsonLength, Charsets.UTF_8));
                        JSONArray names = json.names();
                        int length = names.length();
                        String[] sortedKeys = new String[length];
                        for (int i = 0; i < length; i++) {
                            sortedKeys[i] = names.getString(i);
                        }
                        // Sorting fixes the read order, so the file's data must be laid out in
                        // ascending key order.
                        if (length > 1) {
                            Arrays.sort(sortedKeys);
                        }
                        weights = new HashMap<>();
                        for (int keyIndex = 0; keyIndex < length; keyIndex++) {
                            String key = sortedKeys[keyIndex];
                            if (key != null) {
                                JSONArray shapeArray = json.getJSONArray(key);
                                int rank = shapeArray.length();
                                // Example: shape [2, 3] gives 6 floats, or 24 bytes. An empty
                                // shape gives a single float.
                                int count = 1;
                                int[] shape = new int[rank];
                                for (int j = 0; j < rank; j++) {
                                    int dim = shapeArray.getInt(j);
                                    shape[j] = dim;
                                    count *= dim;
                                }
                                int byteCount = count * 4;
                                int end = offset + byteCount;
                                // One tensor overrunning the file discards every weight read so
                                // far, not just that tensor.
                                if (end > available) {
                                    weights = null;
                                    break;
                                }
                                ByteBuffer tensorBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                tensorBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                tensorBuffer.asFloatBuffer().get(tensor.data, 0, count);
                                weights.put(key, tensor);
                                offset = end;
                            }
                        }
                    }
                }
            } catch (Exception unused) {
                weights = null;
            } catch (Throwable th) {
                FensaTix.handleThrowable(ModelFiles.class, th);
                weights = null;
            }
        }
        PredictionModel model = null;
        if (weights != null) {
            Map<String, String> mapping = null;
            if (!FensaTix.isCrashing(PredictionModel.class)) {
                try {
                    mapping = PredictionModel.mapping;
                } catch (Throwable th2) {
                    FensaTix.handleThrowable(PredictionModel.class, th2);
                }
            }
            // Keys found in the mapping are renamed, and others keep their name. A key mapped to
            // null abandons the whole set.
            HashMap renamed = new HashMap();
            for (Map.Entry<String, Tensor> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (mapping.containsKey(entry.getKey())) {
                    key = mapping.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
            if (renamed != null) {
                // A constructor exception leaves `model` null, so no rule files are handled.
                try {
                    model = new PredictionModel(renamed);
                } catch (Exception unused2) {
                }
            }
        }
        if (model != null) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                ModelRegistry.Task task = (ModelRegistry.Task) item;
                // The rule file name is built from useCase, '_', versionId and "_rule", inside the
                // model directory.
                String ruleFileName = StringBuilders.appendAndBuild(new StringBuilder().append(task.useCase).append('_'), task.versionId, "_rule");
                String ruleUri = task.ruleUri;
                RuleFileCallback callback = new RuleFileCallback(task, model);
                File ruleFile = new File(ModelFiles.getModelDir(), ruleFileName);
                // With no URI, or a file already on disk, the callback runs at once on the local
                // path. Otherwise the file is downloaded first.
                if (ruleUri == null || ruleFile.exists()) {
                    callback.onComplete(ruleFile);
                } else {
                    new DownloadTask(ruleUri, ruleFile, callback).execute(new String[0]);
                }
            }
        }
    }
}
