/*
 * Reads per-podcast playback state from a preferences store, keyed by the podcast id.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import data.prefs.PreferencesStore;

public final class PodcastPrefs {
    /**
     * Kept as Object and cast to PreferencesStore on each call, so a wrong type fails only when a
     * method is used.
     */
    public final Object prefs;

    public PodcastPrefs(Object obj) {
        this.prefs = obj;
    }

    public boolean isListened(String idPodcast) {
        Intrinsics.checkNotNullParameter(idPodcast, "idPodcast");
        // For id "42" the key is "42_listened", with false as the fallback.
        return ((PreferencesStore) prefs).preferences.getBoolean(idPodcast + "_listened", false);
    }

    public int getProgress(String idPodcast) {
        Intrinsics.checkNotNullParameter(idPodcast, "idPodcast");
        // The progress uses the bare id as its key, for example "42", with 0 as the fallback.
        return ((PreferencesStore) prefs).preferences.getInt(idPodcast, 0);
    }
}
