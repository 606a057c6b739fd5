/*
 * Singleton FlagSupplier that returns one measurement flag as an int, narrowing the long the
 * P4_2.q call yields.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.P4_2;

import java.util.List;

public final class IntFlag implements FlagSupplier {
    public static final IntFlag INSTANCE = new IntFlag();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return (int) P4_2.q.zza().zzC();
    }


}
