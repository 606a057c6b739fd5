/*
 * Singleton FlagSupplier whose get() reads another flag value from z5_2.q each time it is called;
 * nothing is stored.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

public final class ListFlagsE implements FlagSupplier {
    public static final ListFlagsE INSTANCE = new ListFlagsE();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return z5_2.q.zza().zzb();
    }

}
