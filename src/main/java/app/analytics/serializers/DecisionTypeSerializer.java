/*
 * Converts DecisionType to and from a primitive string. serialize writes msg.value, and
 * deserialize compares the decoded string, case-sensitively, with fixed literals.
 */
package app.analytics.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import enums.DecisionType;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DecisionTypeSerializer implements KSerializer<DecisionType> {
    public static final DecisionTypeSerializer INSTANCE = new DecisionTypeSerializer();
    public static final SerialDescriptor descriptor;

    public DecisionTypeSerializer() {
    }

    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("DecisionType", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public DecisionType deserialize(Decoder decoder) {
        DecisionType.Companion companion = DecisionType.Companion;
        String value;
        value = decoder.decodeString();
        companion.getClass();
        // CUSTOM_JSON is both the match for "CUSTOM_JSON" and the fallback, so an unknown string
        // such as "custom_json" or "STORE" decodes as CUSTOM_JSON instead of throwing.
        DecisionType decisionType = DecisionType.CUSTOM_JSON;
        if (!Intrinsics.areEqual(value, "CUSTOM_JSON")) {
            DecisionType decisionType2 = DecisionType.RECS_DECISION;
            // Two spellings select RECS_DECISION: "RECS_DECISION" and the shorter "RECS".
            // Whichever spelling was read, serialize writes RECS_DECISION.value.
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
    public void serialize(Encoder encoder, DecisionType value) {
        DecisionType msg = (DecisionType) value;
        Intrinsics.checkNotNullParameter(msg, "value");
        encoder.encodeString(msg.value);
    }
}
