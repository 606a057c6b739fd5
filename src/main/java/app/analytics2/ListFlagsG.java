/*
 * Singleton FlagSupplier that returns yet another flag value from z5_2.q, fetched anew on each
 * get() call.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

public final class ListFlagsG implements FlagSupplier {
    public static final ListFlagsG INSTANCE = new ListFlagsG();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return z5_2.q.zza().zze();
    }

}
