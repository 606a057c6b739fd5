// Stand-in for Play Age Signals' AgeSignalsResult; the real library is not served.
// The stand-in manager never produces one (it always fails as with no Play Store).
package com.google.android.play.agesignals;

public abstract class AgeSignalsResult {
    public abstract String installId();

    public abstract Integer userStatus();
}
