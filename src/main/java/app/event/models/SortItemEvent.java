/*
 * Represents a sort event with the sorted field name and a sort order, and converts it to and from
 * a structured format through the nested serializer singleton. All three elements are required:
 * decoding sets bit 1 << index for each element read and the constructor rejects any mask lacking
 * a bit, while encoding writes every element unconditionally. The sort order serializer comes
 * lazily from childSerializers slot 2, built by SortOrderTypeSupplier.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;

import M3.SortOrderType;

import ma.b0_2;
import ma.n0_2;

/**
 * Sort item event
 */
@ia.k_2
public final class SortItemEvent extends PredefinedProperties {
    public static final SortItemEventCompanion Companion = new SortItemEventCompanion();

    /**
     * Event Child Serializers
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{
            null,
            null,
            A9.i_2.b(A9.j_2.PUBLICATION, new SortOrderTypeSupplier()),
    };

    /**
     * The field by which the products were sorted by
     */
    public final String sortBy;

    /**
     * The sort order
     */
    public final SortOrderType sortOrder;

    // Deserialization constructor; seen1 flags which properties were present
    public SortItemEvent(int seen1, String dyType, String sortBy, SortOrderType sortOrder) {
        super(seen1, dyType);
        // Mask 7 requires dyType, sortBy and sortOrder; seen1 = 3, with no sort order read, gives
        // 3 & 7 = 3, so the descriptor goes to Z9.v_2.b and no field is set.
        if (7 != (seen1 & 7)) {
            Z9.v_2.b(seen1, 7, SortItemEventSerializer.INSTANCE.a());
            throw null;
        }
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    public static final class SortItemEventSerializer implements ma.B_2 {
        public static final SortItemEventSerializer INSTANCE;
        private static final ka.e_2 descriptor;

        static {
            SortItemEventSerializer sortItemEventSerializer = new SortItemEventSerializer();
            INSTANCE = sortItemEventSerializer;
            // Three elements, indices 0 to 2 matching bits 1, 2 and 4; none is optional.
            b0_2 serialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.SortItemEventProperties", sortItemEventSerializer, 3);
            serialDescriptor.l("dyType", false);
            serialDescriptor.l("sortBy", false);
            serialDescriptor.l("sortOrder", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            n0_2 stringSerializer = n0_2.a;
            // No entry passes through ja.a_2.b, unlike the optional slots of the other events,
            // since all three elements are required.
            return new ia.c_2[]{stringSerializer, stringSerializer, childSerializers[2].getValue()};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            String dyType = null;
            boolean reading = true;
            String sortBy = null;
            SortOrderType sortOrderType = null;
            int seen = 0;
            while (reading) {
                // -1 ends the loop; any index above 2 throws ia.n_2 with that index.
                int index = beginStructure.k(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new ia.n_2(index);
                            }
                            // Sort order is read with g, as required elements are in the other
                            // events rather than D, and the earlier value is passed back for a
                            // repeated element.
                            sortOrderType = (SortOrderType) beginStructure.g(desc, 2, serializers[2].getValue(), sortOrderType);
                            seen |= 4;
                        } else {
                            sortBy = beginStructure.y(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        dyType = beginStructure.y(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.c(desc);
            // Example: reading all three elements gives seen = 7, which passes the constructor's
            // check.
            return new SortItemEvent(seen, dyType, sortBy, sortOrderType);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            SortItemEvent sortItem = (SortItemEvent) value;
            ka.e_2 serialDesc = descriptor;
            la.b_2 output = encoder.b(serialDesc);
            output.v(serialDesc, 0, sortItem.dyType);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            output.v(serialDesc, 1, sortItem.sortBy);
            // sortOrder is written with m and no null check, matching its required status in the
            // descriptor.
            output.m(serialDesc, 2, serializers[2].getValue(), sortItem.sortOrder);
            output.c(serialDesc);
        }
    }

    public static final class SortItemEventCompanion {
        public final ia.c_2<SortItemEvent> serializer() {
            return SortItemEventSerializer.INSTANCE;
        }
    }
}
