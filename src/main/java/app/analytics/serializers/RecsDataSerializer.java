/*
 * Reads a RecsData object into Slots, keeping only the slots list. deserialize looks up each
 * incoming index's name in the descriptor that RecsDataDescriptorBuilder fills, so custom and
 * slots are accepted in any order. serialize always throws, so this type can only be read.
 */
package app.analytics.serializers;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import choose.response.RecsSlot;
import choose.response.Slots;


import java.util.List;

public final class RecsDataSerializer implements KSerializer<Slots> {

    public static final RecsDataSerializer INSTANCE = new RecsDataSerializer();
    public static final SerialDescriptor recsDataDescriptor = SerialDescriptorsKt.buildClassSerialDescriptor("RecsData", new SerialDescriptor[0], new RecsDataDescriptorBuilder());

    @Override
    public final SerialDescriptor getDescriptor() {
        return recsDataDescriptor;
    }

    @Override
    public final Slots deserialize(Decoder decoder) {
        // Starts as an empty list, so input with no slots field still yields a Slots with zero
        // entries rather than null.
        List<RecsSlot> slots = EmptyList.INSTANCE;
        JsonElement custom = null;
        SerialDescriptor descriptor = recsDataDescriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            String str = descriptor.getElementName(index);
            if (Intrinsics.areEqual(str, "slots")) {
                // The list is decoded with RecsSlot's companion serializer. A repeated slots field
                // replaces the earlier list rather than adding to it.
                slots = (List) compositeDecoder.decodeSerializableElement(descriptor, index, BuiltinSerializersKt.ListSerializer(RecsSlot.Companion.serializer()), null);
            } else if (!Intrinsics.areEqual(str, "custom")) {
                // Reached only when the descriptor names an element other than slots or custom.
                throw new SerializationException("Unknown index: " + index);
            } else {
                custom = (JsonElement) compositeDecoder.decodeSerializableElement(descriptor, index, JsonElement.Companion.serializer(), null);
            }
        }
        compositeDecoder.endStructure(descriptor);
        if (custom != null) {
            custom.toString();
        }
        // Slots is built from the list alone; the decoded custom element is not carried into the
        // result.
        return new Slots(slots);
    }

    @Override
    public final void serialize(Encoder encoder, Slots value) {
        Intrinsics.checkNotNullParameter((Slots) value, "value");
        throw new SerializationException("");
    }
}
