/*
 * Describes a sleep timer choice by its index. Index 0 means off, with a neutral colour, and any
 * other index means on, with white. Equality and hashing use only the index.
 */
package app.player.options;

import kotlin.text.Regex;

import com.jalmeno.mediaclient.R;

public final class SleepOption {
    public static final Regex NON_NUMERIC_PATTERN = new Regex("[^0-9.]");
    public final int colorResId;
    public final int index;
    public final int labelResId;

    public SleepOption(int index) {
        this.index = index;
        // Index 0 gives player_sleep_off, while an index such as 3 gives player_sleep_on.
        this.labelResId = index == 0 ? R.string.player_sleep_off : R.string.player_sleep_on;
        this.colorResId = index == 0 ? R.color.neutral_100 : R.color.white;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepOption)) {
            return false;
        }
        SleepOption sleepOption = (SleepOption) obj;
        // Both resource ids follow from the index, so comparing the index alone is enough.
        return this.index == sleepOption.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "Sleep(index=" + this.index + ')';
    }
}
