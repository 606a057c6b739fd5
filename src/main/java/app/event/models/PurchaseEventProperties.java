/*
 * Extends PredefinedProperties with a purchase's float value, an optional currency and transaction
 * id, and a required list of cart items. These are serialized as five elements, with the inherited
 * dyType at index 0. The currency and cart element serializers come from the shared
 * childSerializers array, filled through CurrencyTypeSerializerInit and
 * CartItemListSerializerInit. Decoding collects elements into a five-bit mask. The mask
 * constructor checks the required bits, nulls optional fields whose bits are clear, and passes
 * dyType to the parent.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import enums.CurrencyType;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class PurchaseEventProperties extends PredefinedProperties {

    public final float value;
    public final CurrencyType currency;
    public final String uniqueTransactionId;
    public final List<CartInnerItem> cart;

    // Lazily created serializers for the currency (index 2) and cart (index 4) elements.
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{null, null, A9.i_2.b(A9.j_2.PUBLICATION, new CurrencyTypeSerializerInit()), null, A9.i_2.b(A9.j_2.PUBLICATION, new CartItemListSerializerInit())};

    public static final class PurchaseEventPropertiesSerializer implements ma.B_2 {

        public static final PurchaseEventProperties.PurchaseEventPropertiesSerializer INSTANCE;

        @Override
        public final ka.e_2 a() {
            return descriptor;

        }


        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>> lazy = PurchaseEventProperties.childSerializers[2];

            // Entry order matches the descriptor. Only the two optional elements, currency and
            // uniqueTransactionId, are wrapped with ja.a_2.b; cart is not.
            return new ia.c_2[]{n0_2.a, ma.A_2.a, ja.a_2.b(lazy.getValue()), ja.a_2.b(n0_2.a), PurchaseEventProperties.childSerializers[4].getValue()};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor = PurchaseEventProperties.PurchaseEventPropertiesSerializer.descriptor;
            la.a_2 input = decoder.b(descriptor);
            A9.h_2<ia.c_2<Object>>[] childSerializers = PurchaseEventProperties.childSerializers;
            int mask = 0;
            String dyType = null;
            CurrencyType currency = null;
            String uniqueTransactionId = null;
            List cart = null;
            float value = 0.0F;
            boolean loop = true;

            // Indexes 0 to 4 set bits 1, 2, 4, 8 and 0x10. Currency, transaction id and cart pass
            // their previous value back into the read call. Any other index throws ia.n_2.
            while (loop) {

                int k = input.k(descriptor);

                switch (k) {

                    case -1:
                        loop = false;
                        break;

                    case 0:
                        dyType = input.y(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        value = input.i(descriptor, 1);
                        mask |= 2;
                        break;

                    case 2:
                        currency = (CurrencyType) input.D(descriptor, 2, childSerializers[2].getValue(), currency);
                        mask |= 4;
                        break;

                    case 3:
                        uniqueTransactionId = input.D(descriptor, 3, n0_2.a, uniqueTransactionId);
                        mask |= 8;
                        break;

                    case 4:
                        cart = (List) input.g(descriptor, 4, childSerializers[4].getValue(), cart);
                        mask |= 0x10;
                        break;

                    default:
                        throw new ia.n_2(k);
                }
            }
            input.c(descriptor);
            return new PurchaseEventProperties(mask, dyType, value, currency, uniqueTransactionId, cart);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            PurchaseEventProperties obj = (PurchaseEventProperties) o;
            O9.p_2.f(obj, "value");
            ka.e_2 descriptor = PurchaseEventProperties.PurchaseEventPropertiesSerializer.descriptor;
            la.b_2 output = encoder.b(descriptor);
            PurchaseEventProperties.Companion companion = PurchaseEventProperties.Companion;
            output.v(descriptor, 0, obj.dyType);
            output.g(descriptor, 1, obj.value);
            // Currency and uniqueTransactionId use the same condition as any optional element,
            // while value and cart are written unconditionally.
            if (output.t(descriptor) || obj.currency != null) {
                output.A(descriptor, 2, PurchaseEventProperties.childSerializers[2].getValue(), obj.currency);
            }
            if (output.t(descriptor) || obj.uniqueTransactionId != null) {
                output.A(descriptor, 3, n0_2.a, obj.uniqueTransactionId);
            }
            output.m(descriptor, 4, PurchaseEventProperties.childSerializers[4].getValue(), obj.cart);
            output.c(descriptor);
        }

        static {
            PurchaseEventProperties.PurchaseEventPropertiesSerializer purchaseEventPropertiesSerializer = new PurchaseEventProperties.PurchaseEventPropertiesSerializer();
            INSTANCE = purchaseEventPropertiesSerializer;
            // The count 5 matches the five l calls. False marks dyType, value and cart, the bits
            // the constructor requires; true marks currency and uniqueTransactionId.
            b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.PurchaseEventProperties", purchaseEventPropertiesSerializer, 5);
            pluginGeneratedSerialDescriptor.l("dyType", false);
            pluginGeneratedSerialDescriptor.l("value", false);
            pluginGeneratedSerialDescriptor.l("currency", true);
            pluginGeneratedSerialDescriptor.l("uniqueTransactionId", true);
            pluginGeneratedSerialDescriptor.l("cart", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private static final ka.e_2 descriptor;
    }

    public static final PurchaseEventProperties.Companion Companion = new PurchaseEventProperties.Companion();

    public static final class Companion {

        public final ia.c_2<PurchaseEventProperties> serializer() {
            return PurchaseEventProperties.PurchaseEventPropertiesSerializer.INSTANCE;
        }

    }

    // Bits 0, 1 and 4 of the mask (dyType, value, cart) are required; currency and uniqueTransactionId are optional.
    public PurchaseEventProperties(int mask, String dyType, float price, CurrencyType currencyType, String transactionId, List list) {
        // Example: 19 is 1 + 2 + 16. Reading all five elements gives mask 31, and 31 & 19 = 19
        // passes. A missing cart gives 15 & 19 = 3, so Z9.v_2.b runs and, if it returns, throw
        // null raises NullPointerException.
        if (19 != (mask & 19)) {
            Z9.v_2.b(mask, 19, PurchaseEventProperties.PurchaseEventPropertiesSerializer.INSTANCE.a());
            throw null;
        }
        super(mask, dyType);
        this.value = price;
        // Example: mask 19 (currency and id unread) stores null for both, whatever arguments were
        // passed.
        if ((mask & 4) == 0) {
            this.currency = null;
        } else {
            this.currency = currencyType;
        }
        if ((mask & 8) == 0) {
            this.uniqueTransactionId = null;
        } else {
            this.uniqueTransactionId = transactionId;
        }
        // Value and cart need no bit test here, because the required-bit check above already
        // ensured both were read.
        this.cart = list;
    }
}
