/*
 * Static helpers that share no state with each other. The ad debug logging refresh checks a
 * Boolean gate, then the device's global developer-settings flag, then the shared AdDebugState
 * under its lock, and only then starts an update whose pending result is handed to zzbzz.zza. The
 * other helpers check a provisioned value for null, build a lazy view model for a fragment, and
 * convert a double between duration units.
 */
package app.ads;

import adsclient.AdDebugClient;

import adsinternal.AdDebugState;
import adsinternal.AdsLogger;

import android.content.Context;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.ads.zzbeh;
import com.google.android.gms.internal.ads.zzbzz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import tasks.PendingOperation;

public class AdUtils {

    // Updates ad debug logging when developer settings are on and logging is not yet enabled
    public static void updateAdDebugLogging(Context context) {
        // Returns at once unless the Boolean from zzbeh.zza.zze() is true.
        if (!((Boolean) zzbeh.zza.zze()).booleanValue()) {
            return;
        }
        int devSettings;
        try {
            // Reading the global setting can throw; on any exception AdsLogger.logLevel(5) is
            // called and no update starts.
            devSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
        } catch (Exception e) {
            AdsLogger.logLevel(5);
            return;
        }
        if (devSettings != 0) {
            boolean debugLoggingEnabled;
            // The flag is read under AdDebugState.lock so that a value written by another thread
            // under the same lock is seen.
            synchronized (AdDebugState.lock) {
                debugLoggingEnabled = AdDebugState.debugLoggingEnabled;
            }
            if (!debugLoggingEnabled) {
                PendingOperation update = new AdDebugClient(context).zzb();
                AdsLogger.log("Updating ad debug logging enablement.");
                zzbzz.zza(update, "AdDebugLogUpdater.updateEnablement");
                return;
            }
        }
    }

    public static void checkNotNullProvision(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * The fragment is only null-checked. ViewModelLazy takes the factory producer before the
     * extras producer, so the argument order differs from this method's.
     */
    public static final ViewModelLazy createViewModel(Fragment fragment, ClassReference viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static final double convertDuration(double d, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // Example: seconds to milliseconds gives 1000 > 0, so 2.5 becomes 2500. Milliseconds to
        // seconds gives 0, so the next line divides 2500 by 1000 to get 2.5. The same unit gives
        // 1.
        long convert = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit);
        if (convert > 0) {
            return d * convert;
        }
        return d / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit);
    }
}
