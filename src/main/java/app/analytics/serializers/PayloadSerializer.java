package app.analytics.serializers;

import choose.response.CustomJsonPayload;
import choose.response.Payload;
import choose.response.RecsPayload;
import choose.response.Slots;
import choose.response.StoreRecsPayload;
import choose.response.StoreRecsSlots;

import com.google.android.gms.internal.measurement.U3_2;

import payload.PayloadType;

/**
 * Decodes a Payload from a type element and a data element. Encoding is not supported.
 */
public final class PayloadSerializer implements ia.c_2 {

    public static final PayloadSerializer INSTANCE = new PayloadSerializer();
    public static final na.s_2 json = na.t_2.a(new PayloadJsonBuilder());
    public static final ka.g_2 payloadDescriptor = ka.k_2.b("Payload", new ka.e_2[0], new PayloadDescriptorBuilder());

    @Override
    public final ka.e_2 a() {
        return payloadDescriptor;
    }

    @Override
    public final Object c(la.c_2 decoder) {
        // data is held as a raw JSON element because type may arrive after it. The concrete
        // serializer is chosen only once both have been read.
        Object type = null;
        Object data = null;
        ka.g_2 descriptor = payloadDescriptor;
        la.a_2 compositeDecoder = decoder.b(descriptor);
        while (true) {
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            // Only the type and data elements are accepted. Any other index throws.
            String str = descriptor.f[index];
            if (O9.p_2.a(str, "type")) {
                type = compositeDecoder.g(descriptor, index, PayloadTypeSerializer.INSTANCE, null);
            } else if (O9.p_2.a(str, "data")) {
                data = compositeDecoder.g(descriptor, index, na.j_2.Companion.serializer(), null);
            } else {
                throw new ia.l_2(U3_2.b(index, "Unknown index: "));
            }
        }
        compositeDecoder.c(descriptor);
        na.j_2 dataElement = (na.j_2) data;
        // A missing data element fails here, before type is looked at, with the message "Unknown
        // type".
        if (dataElement == null) {
            throw new ia.l_2("Unknown type");
        }
        PayloadType payloadType = (PayloadType) type;
        // A missing type gives branch -1 and an unmapped ordinal gives 0, so both reach the throw
        // below.
        int branch = payloadType == null ? -1 : WhenMappings.typeMapping[payloadType.ordinal()];
        if (branch != 1) {
            if (branch != 2) {
                if (branch != 3) {
                    throw new ia.l_2("Unknown type: " + type);
                }
                return new StoreRecsPayload(payloadType, (StoreRecsSlots) json.a(StoreRecsSlots.Companion.serializer(), dataElement));
            }
            return new RecsPayload(payloadType, (Slots) json.a(Slots.Companion.serializer(), dataElement));
        }
        // Ordinal 0 keeps the data as its JSON text instead of decoding it into slots.
        return new CustomJsonPayload(payloadType, dataElement.toString());
    }

    @Override
    public final void d(la.d_2 encoder, Object value) {
        O9.p_2.f((Payload) value, "value");
        // This always throws. A value that is not a Payload fails on the cast first.
        throw new ia.l_2("");
    }

    // Maps PayloadType ordinals to the branches taken in c()
    public static final class WhenMappings {
        public static final int[] typeMapping;

        static {
            // Entries left unset stay 0 and are rejected in c(). A new PayloadType needs an entry
            // here and a branch there.
            int[] mapping = new int[PayloadType.values().length];
            // Ordinals 0, 1 and 2 select CustomJsonPayload, RecsPayload and StoreRecsPayload.
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            typeMapping = mapping;
        }
    }
}
