package app.player.options;

import A9.p_2;

import W9.k_2;

import app.di.BaseApplication;

import data.prefs.PreferencesStore;

/**
 * Builds the selected speed from the label at the index stored in preferences.
 */
public final class PlaybackSettings {
    public final PreferencesStore preferences;
    public final p_2 speedLabels;
    public final p_2 sleepLabels;

    public PlaybackSettings(final BaseApplication baseApplication, PreferencesStore preferencesStore) {
        this.preferences = preferencesStore;
        SpeedLabelsProvider speedLabelsProvider = new SpeedLabelsProvider(baseApplication);
        p_2 speedLabelsLazy = new p_2<>(speedLabelsProvider);
        this.speedLabels = speedLabelsLazy;
        SleepLabelsProvider sleepLabelsProvider = new SleepLabelsProvider(baseApplication);
        p_2 sleepLabelsLazy = new p_2<>(sleepLabelsProvider);
        this.sleepLabels = sleepLabelsLazy;
    }

    public final SpeedOption getSelectedSpeed() {
        Object value = this.speedLabels.getValue();
        O9.p_2.e(value, "getValue(...)");
        // The stored index must lie within the label array, or this indexing throws
        // ArrayIndexOutOfBoundsException.
        String label = ((String[]) value)[getSpeedIndex()];
        Object pattern = SpeedOption.NON_NUMERIC_PATTERN;
        O9.p_2.f(label, "<this>");
        k_2 regex = SpeedOption.NON_NUMERIC_PATTERN;
        O9.p_2.f(regex, "regex");
        float speed = 0.0f;
        try {
            // Everything except digits and dots is removed, so "1.5x" becomes "1.5" and parses to
            // 1.5f. A label with no digits leaves "" and fails to parse.
            String replaceAll = regex.p.matcher(label).replaceAll("");
            O9.p_2.e(replaceAll, "replaceAll(...)");
            speed = Float.parseFloat(replaceAll);
        } catch (NumberFormatException ignored) {
            // A label without a parsable number keeps the speed at 0.
        }
        return new SpeedOption(label, speed);
    }

    public final int getSpeedIndex() {
        // The index is kept under "key_speed_index", with 0 passed as the fallback.
        return ((Number) this.preferences.readValue("key_speed_index", (Integer) 0)).intValue();
    }
}
