package app.analytics.serializers;

import kotlin.jvm.internal.Intrinsics;

import enums.DecisionType;

import ma.h0_2;

/**
 * Writes a DecisionType as its value string. Decoding also accepts one alias.
 */
public final class DecisionTypeSerializer implements ia.c_2 {
    public static final DecisionTypeSerializer INSTANCE = new DecisionTypeSerializer();
    public static final h0_2 descriptor;

    public DecisionTypeSerializer() {
    }

    static {
        descriptor = ka.k_2.a("DecisionType", ka.d_2.i_2.a);
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        DecisionType.Companion companion = DecisionType.Companion;
        String value;
        value = decoder.t();
        companion.getClass();
        DecisionType decisionType = DecisionType.CUSTOM_JSON;
        // Any unknown string falls back to CUSTOM_JSON, so decoding never throws on a bad value.
        if (!Intrinsics.areEqual(value, "CUSTOM_JSON")) {
            DecisionType decisionType2 = DecisionType.RECS_DECISION;
            // Both "RECS_DECISION" and the shorter "RECS" decode to RECS_DECISION.
            if (Intrinsics.areEqual(value, "RECS_DECISION") || Intrinsics.areEqual(value, "RECS")) {
                return decisionType2;
            }
            DecisionType decisionType3 = DecisionType.STORE_RECS;
            if (Intrinsics.areEqual(value, "STORE_RECS")) {
                return decisionType3;
            }
        }
        return decisionType;
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        DecisionType msg = (DecisionType) value;
        Intrinsics.checkNotNullParameter(msg, "value");
        encoder.D(msg.value);
    }
}
