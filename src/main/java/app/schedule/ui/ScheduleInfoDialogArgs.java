/*
 * Holds the two navigation arguments of the schedule info dialog and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order and throws on the first problem it finds. equals,
 * hashCode and toString compare, hash and print both fields by value.
 */
package app.schedule.ui;


import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;

import java.io.Serializable;

public final class ScheduleInfoDialogArgs implements androidx.navigation.NavArgs {
    public final ProgramModel program;
    public final boolean isAuthenticated;

    public ScheduleInfoDialogArgs(ProgramModel program, boolean isAuthenticated) {
        this.program = program;
        this.isAuthenticated = isAuthenticated;
    }

    public static final ScheduleInfoDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that bundle.get can unparcel ProgramModel.
        bundle.setClassLoader(ScheduleInfoDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("program")) {
            throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ProgramModel.class) && !Serializable.class.isAssignableFrom(ProgramModel.class)) {
            throw new UnsupportedOperationException(ProgramModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            ProgramModel program = (ProgramModel) bundle.get("program");
            // A key that is present with a null value is rejected with its own message, separately
            // from a missing key.
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("isAuthenticated")) {
                throw new IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue");
            } else {
                // This line is reached only when the key exists, so getBoolean's false default
                // never replaces a missing argument.
                boolean isAuthenticated = bundle.getBoolean("isAuthenticated");
                return new ScheduleInfoDialogArgs(program, isAuthenticated);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ScheduleInfoDialogArgs)) {
            return false;
        }

        ScheduleInfoDialogArgs other = (ScheduleInfoDialogArgs) o;

        // areEqual treats two nulls as equal and otherwise calls program.equals.
        if (!Intrinsics.areEqual(this.program, other.program)) {
            return false;
        }

        if (this.isAuthenticated != other.isAuthenticated) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a program hash of 10 with isAuthenticated true gives 31*10 + 1231 = 1541.
        // With false it gives 310 + 1237 = 1547.
        int result = 31 * this.program.hashCode();
        return Boolean.hashCode(this.isAuthenticated) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is ScheduleInfoDialogFragmentArgs, so logs show that name and not
        // this class's name.
        StringBuilder sb = new StringBuilder("ScheduleInfoDialogFragmentArgs(program=");
        sb.append(this.program);
        sb.append(", isAuthenticated=");
        return sb.append(this.isAuthenticated).append(')').toString();
    }
}
