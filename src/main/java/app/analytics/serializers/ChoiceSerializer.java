package app.analytics.serializers;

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

import ma.n0_2;

/**
 * Decode-only: encoding always throws. Fields may arrive in any order and are dispatched by
 * element name.
 */
public final class ChoiceSerializer implements ia.c_2 {
    public static final ChoiceSerializer INSTANCE = new ChoiceSerializer();
    public static final ka.g_2 descriptor = ka.k_2.b("Choice", new ka.e_2[0], new ChoiceDescriptorBuilder());

    public ChoiceSerializer() {
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        // These defaults stand in for absent fields: empty name and decisionId, id 0, NO_DECISION,
        // and the list B9.v_2.p for both collections.
        String name = "";
        ka.g_2 descriptor = ChoiceSerializer.descriptor;
        la.a_2 compositeDecoder = decoder.b(descriptor);
        ChoiceType decisionType = ChoiceType.NO_DECISION;
        int id = 0;
        String decisionId = "";
        List variations = B9.v_2.p;
        List groups = variations;
        while (true) {
            // An index of -1 ends the object. Only then are the ids copied into the nested
            // variations and slots.
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                // This runs after every field is read, so input order does not matter. Each
                // variation gets the string decisionId. Each slot in a recs or store-recs payload
                // gets the integer id, not decisionId.
                Iterator it = variations.iterator();

                while (it.hasNext()) {
                    Variation element = (Variation) it.next();
                    element.decisionId = decisionId;
                    Payload payload = element.getPayload();
                    Iterator it2;
                    if (payload instanceof RecsPayload) {
                        it2 = ((RecsPayload) payload).data.slots.iterator();

                        while (it2.hasNext()) {
                            ((RecsSlot) it2.next()).decisionId = id;
                        }
                    } else if (payload instanceof StoreRecsPayload) {
                        it2 = ((StoreRecsPayload) payload).data.slots.iterator();

                        while (it2.hasNext()) {
                            ((StoreRecsSlot) it2.next()).decisionId = id;
                        }
                    }
                }

                compositeDecoder.c(descriptor);
                return new Choice(id, name, decisionType, variations, groups, decisionId);
            }
            String elementName = descriptor.f[index];
            switch (elementName) {
                case "decisionId":
                    decisionId = compositeDecoder.y(descriptor, index);
                    break;
                case "groups":
                    groups = compositeDecoder.g(descriptor, index, ja.a_2.a(n0_2.a), null);
                    break;
                case "id":
                    id = compositeDecoder.A(descriptor, index);
                    break;
                case "name":
                    name = compositeDecoder.y(descriptor, index);
                    break;
                case "type":
                    // valueOf throws IllegalArgumentException for a name that is not a ChoiceType
                    // constant.
                    decisionType = ChoiceType.valueOf(compositeDecoder.y(descriptor, index));
                    break;
                case "variations":
                    // The subtype depends on the type read so far. "type" must therefore come
                    // before "variations" in the input; otherwise the default NO_DECISION's
                    // ordinal picks the serializer.
                    int ordinal = decisionType.ordinal();
                    switch (ordinal) {
                        // These cases follow ChoiceType's declaration order. Reordering or adding
                        // constants changes which variation serializer each type gets.
                        case 0:
                        case 3:
                            variations = compositeDecoder.g(descriptor, index, ja.a_2.a(CustomVariation.Companion.serializer()), null);
                            break;
                        case 1:
                            variations = compositeDecoder.g(descriptor, index, ja.a_2.a(RecsVariation.Companion.serializer()), null);
                            break;
                        case 2:
                            variations = compositeDecoder.g(descriptor, index, ja.a_2.a(StoreRecsVariation.Companion.serializer()), null);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    // Any element name other than the six handled above throws ia.l_2.
                    throw new ia.l_2("Unknown element name: ".concat(elementName));
            }
        }
    }

    @Override
    public void d(la.d_2 encoder, Object actionToSend) {
        Choice value = (Choice) actionToSend;
        Intrinsics.checkNotNullParameter(value, "value");
        // Throws for every non-null Choice, so this serializer can never write one.
        throw new ia.l_2("This class can't be deserialize");
    }
}
