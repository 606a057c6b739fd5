/*
 * Decodes a Payload from a structure with a "type" field and a "data" field, choosing the concrete
 * payload class from the decoded DecisionType. deserialize collects both fields in whatever order
 * they arrive. It then turns the type's ordinal into a branch through WhenMappings.typeMapping.
 * Branch 1 keeps data as JSON text, and branches 2 and 3 decode data a second time through the
 * shared json instance. serialize always throws, so payloads can only be read.
 */
package app.analytics.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;

import choose.response.CustomJsonPayload;
import choose.response.Payload;
import choose.response.RecsPayload;
import choose.response.Slots;
import choose.response.StoreRecsPayload;
import choose.response.StoreRecsSlots;


import enums.DecisionType;

public final class PayloadSerializer implements KSerializer<Payload> {

    public static final PayloadSerializer INSTANCE = new PayloadSerializer();
    /**
     * Shared Json instance that this class uses for the second decoding pass over the data element
     * in deserialize.
     */
    public static final Json json = JsonKt.Json(Json.Default, new JsonConfigurer());
    public static final SerialDescriptor payloadDescriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Payload", new SerialDescriptor[0], new TypedDataDescriptorBuilder());

    @Override
    public final SerialDescriptor getDescriptor() {
        return payloadDescriptor;
    }

    @Override
    public final Payload deserialize(Decoder decoder) {
        Object type = null;
        Object data = null;
        SerialDescriptor descriptor = payloadDescriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Fields are matched by element name, not by index, so field order in the input does
            // not matter. A name other than type or data throws, and a field that appears twice
            // keeps its last value.
            String str = descriptor.getElementName(index);
            if (Intrinsics.areEqual(str, "type")) {
                type = compositeDecoder.decodeSerializableElement(descriptor, index, DecisionTypeSerializer.INSTANCE, null);
            } else if (Intrinsics.areEqual(str, "data")) {
                data = compositeDecoder.decodeSerializableElement(descriptor, index, JsonElement.Companion.serializer(), null);
            } else {
                throw new SerializationException("Unknown index: " + index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        JsonElement dataElement = (JsonElement) data;
        // Missing data is rejected before the type is looked at, so input with a valid type but no
        // data fails with this message rather than the type-specific one.
        if (dataElement == null) {
            throw new SerializationException("Unknown type");
        }
        DecisionType payloadType = (DecisionType) type;
        // A missing type gives branch -1, which matches no check and ends in the Unknown type
        // exception. Example: a type with ordinal 1 maps to 2, so it skips the first check and
        // returns a RecsPayload built from decoded Slots.
        int branch = payloadType == null ? -1 : WhenMappings.typeMapping[payloadType.ordinal()];
        if (branch != 1) {
            if (branch != 2) {
                if (branch != 3) {
                    throw new SerializationException("Unknown type: " + type);
                }
                return new StoreRecsPayload(payloadType, (StoreRecsSlots) json.decodeFromJsonElement(StoreRecsSlots.Companion.serializer(), dataElement));
            }
            return new RecsPayload(payloadType, (Slots) json.decodeFromJsonElement(Slots.Companion.serializer(), dataElement));
        }
        return new CustomJsonPayload(payloadType, dataElement.toString());
    }

    @Override
    public final void serialize(Encoder encoder, Payload value) {
        Intrinsics.checkNotNullParameter((Payload) value, "value");
        throw new SerializationException("");
    }

    // Maps PayloadType ordinals to the branches taken in c()
    public static final class WhenMappings {
        /**
         * Ordinals 0, 1 and 2 map to branches 1, 2 and 3. Every other entry keeps Java's default
         * 0, which matches no branch in deserialize and so throws Unknown type.
         */
        public static final int[] typeMapping;

        static {
            int[] mapping = new int[DecisionType.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            typeMapping = mapping;
        }
    }
}
