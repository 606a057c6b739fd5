package app.analytics.serializers;

import choose.response.RecsSlot;
import choose.response.Slots;

import com.google.android.gms.internal.measurement.U3_2;

import java.util.List;

/**
 * Decodes recs data into Slots. Elements are matched by name, so they may arrive in any order.
 */
public final class RecsDataSerializer implements ia.c_2 {

    public static final RecsDataSerializer INSTANCE = new RecsDataSerializer();
    public static final ka.g_2 recsDataDescriptor = ka.k_2.b("RecsData", new ka.e_2[0], new RecsDataDescriptorBuilder());

    @Override
    public final ka.e_2 a() {
        return recsDataDescriptor;
    }

    @Override
    public final Object c(la.c_2 decoder) {
        // This initial value is kept when the input has no slots element.
        List<RecsSlot> slots = B9.v_2.p;
        na.j_2 custom = null;
        ka.g_2 descriptor = recsDataDescriptor;
        la.a_2 compositeDecoder = decoder.b(descriptor);
        while (true) {
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            String str = descriptor.f[index];
            if (O9.p_2.a(str, "slots")) {
                slots = (List) compositeDecoder.g(descriptor, index, ja.a_2.a(RecsSlot.Companion.serializer()), null);
            } else if (!O9.p_2.a(str, "custom")) {
                throw new ia.l_2(U3_2.b(index, "Unknown index: "));
            } else {
                // Matching custom keeps inputs that carry it from failing with "Unknown index".
                // Its value never reaches the returned Slots.
                custom = (na.j_2) compositeDecoder.g(descriptor, index, na.j_2.Companion.serializer(), null);
            }
        }
        compositeDecoder.c(descriptor);
        if (custom != null) {
            custom.toString();
        }
        return new Slots(slots);
    }

    @Override
    public final void d(la.d_2 encoder, Object value) {
        // Encoding always throws after the cast.
        O9.p_2.f((Slots) value, "value");
        throw new ia.l_2("");
    }
}
