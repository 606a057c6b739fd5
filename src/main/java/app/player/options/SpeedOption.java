/*
 * Pairs a speed label with the number parsed from it. equals and hashCode both use the label and
 * the value, so options are equal only when both match.
 */
package app.player.options;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class SpeedOption {
    /**
     * PlaybackSettings uses this pattern to strip every character except digits and dots before
     * parsing.
     */
    public static final Regex NON_NUMERIC_PATTERN = new Regex("[^0-9.]");
    public final String label;
    public final float value;

    public SpeedOption(String label, float value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedOption)) {
            return false;
        }
        SpeedOption speedOption = (SpeedOption) obj;
        if (!Intrinsics.areEqual(this.label, speedOption.label)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.value, speedOption.value) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode();
        // The label hash is multiplied by 31 and then added to the float hash, so equal options
        // hash alike.
        return Float.hashCode(this.value) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        // For label "1.5x" this yields "Speed(label=1.5x, value=1.5)".
        float speed = this.value;
        StringBuilder builder = new StringBuilder("Speed(label=");
        builder.append(this.label);
        builder.append(", value=");
        builder.append(speed);
        builder.append(")");
        return builder.toString();
    }
}
