/*
 * Returns a serializer chosen by classId: 0 gives ma.d_2 over n0_2.a, 1 gives ma.d_2 over
 * BaseEngagementSerializer, and any other value gives the w_2.a result for CurrencyType.
 */
package choose.payload;

import H.w_2;

import app.analytics.serializers.BaseEngagementSerializer;

import ma.n0_2;

// Lazily creates one of the serializers the payload models need; classId selects which.
public final class CurrencySupplier implements N9.a_2 {
    public final int classId;

    public CurrencySupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object d() {
        // Preview uses classId 0; negatives fall to the default case.
        switch (this.classId) {
            case 0:
                return new ma.d_2<>(n0_2.a);
            case 1:
                return new ma.d_2<>(BaseEngagementSerializer.INSTANCE);
            default:
                return w_2.a("com.weldevex.sdk.wrapper.core.enums.CurrencyType", enums.CurrencyType.values());
        }
    }
}
