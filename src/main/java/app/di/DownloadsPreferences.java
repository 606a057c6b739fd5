package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The podcast downloads' bookkeeping, kept in the app's preferences: the ids whose file is
 * downloaded, and the ids whose download is in progress (the "stacked" items). One per app.
 */
public final class DownloadsPreferences {
    private static final String DOWNLOADED = "downloaded_ids";
    private static final String IN_PROGRESS = "download_ids";
    private final SharedPreferences preferences;

    public DownloadsPreferences(Context context) {
        this.preferences = context.getSharedPreferences("downloads_preferences", Context.MODE_PRIVATE);
    }

    private HashSet<String> read(String key) {
        return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
    }

    private void write(String key, Set<String> ids) {
        preferences.edit().putStringSet(key, ids).apply();
    }

    public HashSet<String> getDownloadedIds() {
        return read(DOWNLOADED);
    }

    public HashSet<String> getStackedItems() {
        return read(IN_PROGRESS);
    }

    public Set<String> getDownloadIds() {
        return read(IN_PROGRESS);
    }

    /** Drops the id from the downloads in progress. */
    public void remove(String id) {
        HashSet<String> ids = read(IN_PROGRESS);
        ids.remove(id);
        write(IN_PROGRESS, ids);
    }

    /** Marks the id as downloaded. */
    public void track(String id) {
        HashSet<String> ids = read(DOWNLOADED);
        ids.add(id);
        write(DOWNLOADED, ids);
    }

    /** Marks the id's download as in progress. */
    public void startTracking(String id) {
        HashSet<String> ids = read(IN_PROGRESS);
        ids.add(id);
        write(IN_PROGRESS, ids);
    }

    /** The id's download is over: no longer in progress, now downloaded. */
    public void stopTracking(String id) {
        remove(id);
        track(id);
    }
}
