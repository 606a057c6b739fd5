package choose.payload;

import H.w_2;

import ma.n0_2;

// Lazily creates one of the serializers the payload models need; classId selects which.
public final class PayloadSupplier implements N9.a_2 {
    public final int classId;

    public PayloadSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object d() {
        // Any classId other than 0 or 1, negatives included, yields the CurrencyType serializer.
        // Branch asks for 0 for its dayPart field.
        switch (this.classId) {
            case 0:
                return w_2.a("com.weldevex.sdk.wrapper.core.enums.DayPart", enums.DayPart.values());
            case 1:
                return new ma.d_2<>(n0_2.a);
            default:
                return w_2.a("com.weldevex.sdk.wrapper.core.enums.CurrencyType", enums.CurrencyType.values());
        }
    }
}
