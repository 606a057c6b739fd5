/*
 * Singleton FlagSupplier whose get() reads a further flag value from P4_2.q each time it is
 * called; nothing is stored.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.P4_2;

import java.util.List;

public final class ListFlagsD implements FlagSupplier {
    public static final ListFlagsD INSTANCE = new ListFlagsD();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return P4_2.q.zza().zzi();
    }


}
