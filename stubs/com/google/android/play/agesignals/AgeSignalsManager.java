// Stand-in for Play Age Signals' AgeSignalsManager; the real library is not served.
package com.google.android.play.agesignals;

import com.google.android.gms.tasks.Task;

public interface AgeSignalsManager {
    Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request);
}
