// Stand-in for Play Age Signals' AgeSignalsRequest; the real library is not served.
package com.google.android.play.agesignals;

public final class AgeSignalsRequest {
    private AgeSignalsRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AgeSignalsRequest build() {
            return new AgeSignalsRequest();
        }
    }
}
