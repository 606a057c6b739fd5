// Stand-in for Play Age Signals' AgeSignalsException; the real library is not served.
package com.google.android.play.agesignals;

public class AgeSignalsException extends Exception {
    /** The Play Store is not installed (or its service can't be reached). */
    public static final int PLAY_STORE_NOT_FOUND = -2;

    private final int errorCode;

    public AgeSignalsException(int errorCode) {
        super("Age Signals error: " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
