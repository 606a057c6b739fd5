package app.analytics.serializers;

import choose.response.DefaultRecsProductData;
import choose.response.RecsPayloadBase;

import O9.B_2;

/**
 * Shared serializer built for the RecsPayloadBase class and its subtypes.
 */
public final class SealedItemSerializer extends na.h_2<RecsPayloadBase> {

    public static final SealedItemSerializer INSTANCE;
    public static final ia.b_2<? extends RecsPayloadBase> baseSerializer;

    static {
        INSTANCE = new SealedItemSerializer(B_2.a(RecsPayloadBase.class));
        // Holds the DefaultRecsProductData serializer, typed as a serializer of a RecsPayloadBase
        // subtype.
        baseSerializer = (ia.b_2) DefaultRecsProductData.Companion.serializer();
    }

    public SealedItemSerializer(final O9.f_2 kClass) {
        super(kClass);
    }
}
