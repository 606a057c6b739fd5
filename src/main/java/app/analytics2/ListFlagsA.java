/*
 * Singleton FlagSupplier returning a flag value read afresh from P4_2.q on every get() call, with
 * no caching here.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.P4_2;

import java.util.List;

public final class ListFlagsA implements FlagSupplier {
    public static final ListFlagsA INSTANCE = new ListFlagsA();


    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return P4_2.q.zza().zzd();
    }

}
