/*
 * Represents a submission event with a monetary value, optional currency, transaction ID and cart,
 * and converts it to and from a structured format through the nested serializer singleton.
 * Decoding records each element read as bit 1 << index in a seen mask, and the constructor
 * requires every element except currency. Encoding writes all five elements in index order,
 * omitting currency only when it is null and the output's t check is false. Currency and cart
 * serializers come lazily from childSerializers, built by the two Submission supplier classes.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import M3.CurrencyType;

import ma.b0_2;
import ma.n0_2;

/**
 * Submission event
 */
@ia.k_2
public final class SubmissionEvent extends PredefinedProperties {
    public static final SubmissionEventCompanion Companion = new SubmissionEventCompanion();

    /**
     * Event Child Serializers
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{
            null,
            null,
            A9.i_2.b(A9.j_2.PUBLICATION, new SubmissionCurrencySupplier()),
            null,
            A9.i_2.b(A9.j_2.PUBLICATION, new SubmissionCartSupplier()),
    };

    /**
     * The monetary value
     */
    public final float value;

    /**
     * The currency.
     * <p>Optional.
     */
    public final CurrencyType currency;

    /**
     * Unique transaction ID.
     */
    public final String uniqueTransactionId;

    /**
     * Products belonging to the customer cart.
     */
    public final List<CartInnerItem> cart;

    // Deserialization constructor; seen1 flags which properties were present
    public SubmissionEvent(int seen1, String dyType, float value, CurrencyType currency, String uniqueTransactionId, List list) {
        super(seen1, dyType);
        // Mask 27 covers bits 1, 2, 8 and 16, so the cart is required here, unlike in
        // RemoveFromCartEvent. Example: seen1 = 15 holds bit 4 but lacks 16, giving 15 & 27 = 11,
        // and the descriptor goes to Z9.v_2.b.
        if (27 != (seen1 & 27)) {
            Z9.v_2.b(seen1, 27, SubmissionEventSerializer.INSTANCE.a());
            throw null;
        }
        this.value = value;
        // Only currency, bit 4, may be absent; it is then null.
        if ((seen1 & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        this.uniqueTransactionId = uniqueTransactionId;
        // cart is stored without a bit test, as the mask check above ensures element 4 was read.
        this.cart = list;
    }

    public static final class SubmissionEventCompanion {
        public final ia.c_2<SubmissionEvent> serializer() {
            return SubmissionEventSerializer.INSTANCE;
        }
    }

    public static final class SubmissionEventSerializer implements ma.B_2 {
        public static final SubmissionEventSerializer INSTANCE;
        private static final ka.e_2 descriptor;

        static {
            SubmissionEventSerializer submissionEventSerializer = new SubmissionEventSerializer();
            INSTANCE = submissionEventSerializer;
            // Five elements with indices 0 to 4 matching bits 1 to 16; only currency is flagged
            // optional.
            b0_2 serialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.SubmissionEventProperties", submissionEventSerializer, 5);
            serialDescriptor.l("dyType", false);
            serialDescriptor.l("value", false);
            serialDescriptor.l("currency", true);
            serialDescriptor.l("uniqueTransactionId", false);
            serialDescriptor.l("cart", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            // Only the currency serializer passes through ja.a_2.b; the cart serializer is used as
            // supplied.
            return new ia.c_2[]{n0_2.a, ma.A_2.a, ja.a_2.b(serializers[2].getValue()), n0_2.a, serializers[4].getValue()};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            int seen = 0;
            String dyType = null;
            CurrencyType currencyType = null;
            String uniqueTransactionId = null;
            List list = null;
            // value stays 0.0f until element 1 is read; the constructor's check rejects a result
            // that never read it.
            float value = 0.0f;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.k(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Any index above 4 aborts with ia.n_2 carrying that
                                        // index.
                                        throw new ia.n_2(index);
                                    }
                                    // The required cart is read with g, while the optional
                                    // currency uses D; both receive the earlier value for a
                                    // repeated element.
                                    list = (List) beginStructure.g(desc, 4, serializers[4].getValue(), list);
                                    seen |= 16;
                                } else {
                                    uniqueTransactionId = beginStructure.y(desc, 3);
                                    seen |= 8;
                                }
                            } else {
                                currencyType = (CurrencyType) beginStructure.D(desc, 2, serializers[2].getValue(), currencyType);
                                seen |= 4;
                            }
                        } else {
                            value = beginStructure.i(desc, 1);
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
            // Example: reading all five elements gives seen = 31, which satisfies mask 27 and
            // keeps currency.
            return new SubmissionEvent(seen, dyType, value, currencyType, uniqueTransactionId, list);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            SubmissionEvent submission = (SubmissionEvent) value;
            ka.e_2 serialDesc = descriptor;
            la.b_2 output = encoder.b(serialDesc);
            String dyType = submission.dyType;
            output.v(serialDesc, 0, dyType);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            List cart = submission.cart;
            String uniqueTransactionId = submission.uniqueTransactionId;
            CurrencyType currency = submission.currency;
            float amount = submission.value;
            output.g(serialDesc, 1, amount);
            // Currency is skipped when null unless t on the output reports true.
            if (output.t(serialDesc) || currency != null) {
                output.A(serialDesc, 2, serializers[2].getValue(), currency);
            }
            output.v(serialDesc, 3, uniqueTransactionId);
            // Cart is always written with m and no null check, as a required element.
            output.m(serialDesc, 4, serializers[4].getValue(), cart);
            output.c(serialDesc);
        }
    }
}
