// Stand-in for Play Age Signals' AgeSignalsManagerFactory; the real library is not served.
// The manager it makes answers as the library does when the Play Store service is absent.
package com.google.android.play.agesignals;

import android.content.Context;

public final class AgeSignalsManagerFactory {
    private AgeSignalsManagerFactory() {
    }

    public static AgeSignalsManager create(Context context) {
        return request -> com.google.android.gms.tasks.Tasks.forException(new AgeSignalsException(AgeSignalsException.PLAY_STORE_NOT_FOUND));
    }
}
