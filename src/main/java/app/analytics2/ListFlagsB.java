/*
 * Singleton FlagSupplier returning a flag value read afresh from z5_2.q on every get() call, with
 * no caching here.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

public final class ListFlagsB implements FlagSupplier {
    public static final ListFlagsB INSTANCE = new ListFlagsB();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return z5_2.q.zza().zzc();
    }


}
