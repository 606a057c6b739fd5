/*
 * Reads a Choice whose fields may arrive in any order, and refuses to write one: serialize always
 * throws SerializationException once the value passes its null check. deserialize loops over
 * element indices from descriptor, switches on each element's name, and holds variations as a raw
 * JsonElement, which ties it to a Json decoder. After the last element it decodes that JsonElement
 * with the Json instance in PayloadSerializer.json, using the variation serializer chosen from the
 * decoded type. It then copies decisionId onto each variation and id onto each recs or store-recs
 * slot before it builds the Choice.
 */
package app.analytics.serializers;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import choose.response.Choice;
import choose.response.CustomVariation;
import choose.response.Payload;
import choose.response.RecsPayload;
import choose.response.RecsSlot;
import choose.response.RecsVariation;
import choose.response.StoreRecsPayload;
import choose.response.StoreRecsSlot;
import choose.response.StoreRecsVariation;
import choose.response.Variation;

import enums.ChoiceType;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class ChoiceSerializer implements KSerializer<Choice> {
    public static final ChoiceSerializer INSTANCE = new ChoiceSerializer();
    /**
     * The switch in deserialize compares names taken from this descriptor, so each element name in
     * ChoiceDescriptorBuilder must match a case there.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Choice", new SerialDescriptor[0], new ChoiceDescriptorBuilder());

    public ChoiceSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Choice deserialize(Decoder decoder) {
        // These defaults stand in for absent fields: empty name and decisionId, id 0, NO_DECISION,
        // and the list EmptyList.INSTANCE for both collections.
        String name = "";
        SerialDescriptor descriptor = ChoiceSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        ChoiceType decisionType = ChoiceType.NO_DECISION;
        int id = 0;
        String decisionId = "";
        List variations = EmptyList.INSTANCE;
        // groups starts as the same empty list as variations, and each is replaced on its own when
        // its field appears.
        List groups = variations;
        // Stays null when the input has no variations field; variations then stays empty and the
        // stamping loop below does nothing.
        JsonElement variationsJson = null;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, when no elements
            // remain.
            if (index == -1) {
                // This runs after every field is read, so input order does not matter. The
                // variations are decoded with the subtype of the type read.
                if (variationsJson != null) {
                    Json json = PayloadSerializer.json;
                    // The serializer is chosen by the ordinal of decisionType, so the mapping
                    // follows the declaration order of ChoiceType. Ordinals 0 and 3 give
                    // CustomVariation, 1 gives RecsVariation and 2 gives StoreRecsVariation, and
                    // any other ordinal throws. Reordering the enum changes which serializer each
                    // type gets.
                    switch (decisionType.ordinal()) {
                        case 0:
                        case 3:
                            variations = json.decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(CustomVariation.Companion.serializer()), variationsJson);
                            break;
                        case 1:
                            variations = json.decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(RecsVariation.Companion.serializer()), variationsJson);
                            break;
                        case 2:
                            variations = json.decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(StoreRecsVariation.Companion.serializer()), variationsJson);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Each variation gets the string decisionId. Each slot in a recs or store-recs
                // payload gets the integer id, not decisionId.
                Iterator it = variations.iterator();

                while (it.hasNext()) {
                    Variation element = (Variation) it.next();
                    // Assigned even when the input had no decisionId, in which case every
                    // variation gets the empty default.
                    element.decisionId = decisionId;
                    Payload payload = element.getPayload();
                    Iterator it2;
                    if (payload instanceof RecsPayload) {
                        // For example, a Choice with id 7 sets variationId to 7 on every slot of
                        // each RecsPayload or StoreRecsPayload. Other payload types are left as
                        // they are.
                        it2 = ((RecsPayload) payload).data.slots.iterator();

                        while (it2.hasNext()) {
                            ((RecsSlot) it2.next()).variationId = id;
                        }
                    } else if (payload instanceof StoreRecsPayload) {
                        it2 = ((StoreRecsPayload) payload).data.slots.iterator();

                        while (it2.hasNext()) {
                            ((StoreRecsSlot) it2.next()).variationId = id;
                        }
                    }
                }

                // endStructure runs only on this path; an exception thrown above leaves the
                // structure open.
                compositeDecoder.endStructure(descriptor);
                return new Choice(id, name, decisionType, variations, groups, decisionId);
            }
            String elementName = descriptor.getElementName(index);
            switch (elementName) {
                case "decisionId":
                    decisionId = compositeDecoder.decodeStringElement(descriptor, index);
                    break;
                case "groups":
                    // Because this is a plain assignment, a repeated groups field keeps only the
                    // last list.
                    groups = compositeDecoder.decodeSerializableElement(descriptor, index, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), null);
                    break;
                case "id":
                    id = compositeDecoder.decodeIntElement(descriptor, index);
                    break;
                case "name":
                    name = compositeDecoder.decodeStringElement(descriptor, index);
                    break;
                case "type":
                    // Enum.valueOf needs the exact constant name, case included, and throws
                    // IllegalArgumentException for anything else.
                    decisionType = ChoiceType.valueOf(compositeDecoder.decodeStringElement(descriptor, index));
                    break;
                case "variations":
                    // The subtype depends on "type", which may come later in the input, so the
                    // variations are kept as JSON until the whole object is read.
                    variationsJson = compositeDecoder.decodeSerializableElement(descriptor, index, JsonElement.Companion.serializer(), null);
                    break;
                default:
                    // Any element name other than the six handled above throws SerializationException.
                    throw new SerializationException("Unknown element name: ".concat(elementName));
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Choice actionToSend) {
        Choice value = (Choice) actionToSend;
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("This class can't be deserialize");
    }
}
