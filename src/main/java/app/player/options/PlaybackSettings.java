/*
 * Reads playback choices from a preferences store and from resource label arrays. Each label array
 * is loaded lazily on first use. getSelectedSpeed picks the speed label at the stored index and
 * turns its numeric part into a float.
 */
package app.player.options;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.di.BaseApplication;

import data.prefs.PreferencesStore;

public final class PlaybackSettings {
    public final PreferencesStore preferences;
    public final Lazy speedLabels;
    public final Lazy sleepLabels;

    public PlaybackSettings(final BaseApplication baseApplication, PreferencesStore preferencesStore) {
        this.preferences = preferencesStore;
        SpeedLabelsProvider speedLabelsProvider = new SpeedLabelsProvider(baseApplication);
        // The resource array is read on the first getValue call, and that same array is returned
        // afterwards.
        Lazy speedLabelsLazy = LazyKt.lazy(speedLabelsProvider);
        this.speedLabels = speedLabelsLazy;
        SleepLabelsProvider sleepLabelsProvider = new SleepLabelsProvider(baseApplication);
        Lazy sleepLabelsLazy = LazyKt.lazy(sleepLabelsProvider);
        this.sleepLabels = sleepLabelsLazy;
    }

    public final SpeedOption getSelectedSpeed() {
        Object value = this.speedLabels.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The index read from preferences must lie inside the label array, or this access throws
        // ArrayIndexOutOfBoundsException.
        String label = ((String[]) value)[getSpeedIndex()];
        Object pattern = SpeedOption.NON_NUMERIC_PATTERN;
        Intrinsics.checkNotNullParameter(label, "<this>");
        Regex regex = SpeedOption.NON_NUMERIC_PATTERN;
        Intrinsics.checkNotNullParameter(regex, "regex");
        float speed = 0.0f;
        try {
            // Every character other than a digit or dot is removed. "1.5x" becomes "1.5" and
            // parses to 1.5f, while "Normal" becomes "" and fails to parse.
            String replaceAll = regex.replace(label, "");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            speed = Float.parseFloat(replaceAll);
        } catch (NumberFormatException ignored) {
            // A label without a parsable number keeps the speed at 0.
        }
        return new SpeedOption(label, speed);
    }

    public final int getSpeedIndex() {
        // 0 is passed to readValue as the fallback, which selects the first speed label.
        return ((Number) this.preferences.readValue("key_speed_index", (Integer) 0)).intValue();
    }
}
