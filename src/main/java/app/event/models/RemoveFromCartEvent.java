/*
 * Represents a removed-from-cart event and converts it to and from a structured format through the
 * nested serializer singleton. Decoding walks element indices, records each field read as bit 1 <<
 * index in a seen mask, and hands that mask to the constructor, which rejects a missing required
 * field and nulls an absent optional one. Encoding writes the six elements in index order, leaving
 * out a null currency or cart unless the output's t check asks for it. The currency and cart
 * serializers come lazily from childSerializers, built by two supplier classes.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import M3.CurrencyType;

import ma.b0_2;
import ma.n0_2;
import ma.t0_2;

/**
 * Removed from cart event
 */
@ia.k_2
public final class RemoveFromCartEvent extends PredefinedProperties {
    public static final RemoveFromCartEventCompanion Companion = new RemoveFromCartEventCompanion();

    /**
     * Event Child Serializers
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{
            null,
            null,
            A9.i_2.b(A9.j_2.PUBLICATION, new RemoveFromCartCurrencySupplier()),
            null,
            null,
            A9.i_2.b(A9.j_2.PUBLICATION, new CartItemListSupplier()),
    };

    /**
     * The removed monetary value
     */
    public final float value;

    /**
     * The currency.
     * <p>Optional.
     */
    public final CurrencyType currency;

    /**
     * The Product ID to be removed
     */
    public final String productId;

    /**
     * The Product quantity to be removed
     */
    public final int quantity;

    /**
     * Products belonging to the customer cart.
     * <p>Optional.
     */
    public final List<CartInnerItem> cart;

    // Deserialization constructor; seen1 flags which properties were present
    public RemoveFromCartEvent(int seen1, String dyType, float value, CurrencyType currency, String productId, A9.s_2 quantity, List list) {
        super(seen1, dyType);
        // Mask 27 is bits 1, 2, 8 and 16, so dyType, value, productId and quantity are required
        // while currency (4) and cart (32) are optional. For example seen1 = 11 lacks bit 16,
        // giving 11 & 27 = 11, so the descriptor goes to Z9.v_2.b and no field is set.
        if (27 != (seen1 & 27)) {
            Z9.v_2.b(seen1, 27, RemoveFromCartEventSerializer.INSTANCE.a());
            throw null;
        }
        this.value = value;
        // An absent optional element ends up null even if a non-null argument was passed for it.
        if ((seen1 & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        this.productId = productId;
        // Stores field p of the decoded quantity wrapper; the required-bit check above ensures
        // element 4 was read.
        this.quantity = quantity.p;
        if ((seen1 & 32) == 0) {
            this.cart = null;
        } else {
            this.cart = list;
        }
    }

    public static final class RemoveFromCartEventCompanion {
        public final ia.c_2<RemoveFromCartEvent> serializer() {
            return RemoveFromCartEventSerializer.INSTANCE;
        }
    }

    public static final class RemoveFromCartEventSerializer implements ma.B_2 {
        public static final RemoveFromCartEventSerializer INSTANCE;
        private static final ka.e_2 descriptor;

        static {
            RemoveFromCartEventSerializer removeFromCartEventSerializer = new RemoveFromCartEventSerializer();
            INSTANCE = removeFromCartEventSerializer;
            // Six elements whose indices 0 to 5 match the seen bits 1, 2, 4, 8, 16 and 32; the
            // second argument of l marks currency and cart as optional.
            b0_2 serialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.RemoveFromCartEventProperties", removeFromCartEventSerializer, 6);
            serialDescriptor.l("dyType", false);
            serialDescriptor.l("value", false);
            serialDescriptor.l("currency", true);
            serialDescriptor.l("productId", false);
            serialDescriptor.l("quantity", false);
            serialDescriptor.l("cart", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            // Returns one serializer per element in index order; only the optional currency and
            // cart slots pass through ja.a_2.b.
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            ia.c_2 nullableCurrencySerializer = ja.a_2.b(serializers[2].getValue());
            ia.c_2 nullableCartSerializer = ja.a_2.b(serializers[5].getValue());
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2[]{stringSerializer, ma.A_2.a, nullableCurrencySerializer, stringSerializer, t0_2.a, nullableCartSerializer};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 desc = descriptor;
            la.a_2 beginStructure = decoder.b(desc);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            // seen starts at 0 and gains one bit per element read; value stays 0.0f and references
            // stay null for elements never seen.
            int seen = 0;
            String dyType = null;
            CurrencyType currencyType = null;
            String productId = null;
            A9.s_2 quantity = null;
            List list = null;
            float value = 0.0f;
            boolean reading = true;
            while (reading) {
                // k yields the next element index, or -1 once the structure has no more elements,
                // which ends the loop.
                int index = beginStructure.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        dyType = beginStructure.y(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        value = beginStructure.i(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The earlier currency value goes back into D for a repeated element; bit
                        // 4 is set whether or not it appeared before.
                        currencyType = (CurrencyType) beginStructure.D(desc, 2, serializers[2].getValue(), currencyType);
                        seen |= 4;
                        continue;
                    case 3:
                        productId = beginStructure.y(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // Quantity is read with g and t0_2.a as a wrapper, not a plain int; the
                        // constructor unwraps it.
                        quantity = beginStructure.g(desc, 4, t0_2.a, quantity);
                        seen |= 16;
                        continue;
                    case 5:
                        list = (List) beginStructure.D(desc, 5, serializers[5].getValue(), list);
                        seen |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 aborts decoding with ia.n_2 carrying that index.
                        throw new ia.n_2(index);
                }
            }
            beginStructure.c(desc);
            // Example: input holding only dyType, value, productId and quantity gives seen = 27,
            // so the check passes and currency and cart are null.
            return new RemoveFromCartEvent(seen, dyType, value, currencyType, productId, quantity, list);
        }

        @Override
        public final void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            RemoveFromCartEvent self = (RemoveFromCartEvent) value;
            ka.e_2 serialDesc = descriptor;
            la.b_2 output = encoder.b(serialDesc);
            output.v(serialDesc, 0, self.dyType);
            A9.h_2<ia.c_2<Object>>[] serializers = childSerializers;
            float amount = self.value;
            List cart = self.cart;
            CurrencyType currency = self.currency;
            output.g(serialDesc, 1, amount);
            // Currency is written only when non-null or when t on the output reports true;
            // otherwise element 2 is left out, which its optional flag allows on read.
            if (output.t(serialDesc) || currency != null) {
                output.A(serialDesc, 2, serializers[2].getValue(), currency);
            }
            output.v(serialDesc, 3, self.productId);
            t0_2 serializer = t0_2.a;
            int quantity = self.quantity;
            // The int quantity is wrapped in a new A9.s_2 to match the t0_2.a serializer used on
            // decode.
            output.m(serialDesc, 4, serializer, new A9.s_2(quantity));
            if (output.t(serialDesc) || cart != null) {
                output.A(serialDesc, 5, serializers[5].getValue(), cart);
            }
            output.c(serialDesc);
        }
    }
}
