/*
 * Holds one cart line (a product id, an int quantity, an optional Float itemPrice and an optional
 * list of CartInnerItem) and maps it to and from an encoded form through the nested Serializer.
 * Decoding in c() gathers fields by index into a bitmask and passes it to the (seen, ...)
 * constructor, which insists that productId, quantity and itemPrice all arrived. Encoding in d()
 * always writes those three fields. It writes innerProducts only when the list is non-null or when
 * output.t(descriptor) returns true. The list serializer comes from childSerializers[3], whose
 * entry is built from DeviceTypeSupplier(0).
 */
package choose.payload;

import A9.s_2;

import O9.p_2;

import Z9.v_2;

import app.event.models.CartInnerItem;

import ia.n_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ma.A_2;
import ma.B_2;
import ma.b0_2;
import ma.n0_2;
import ma.t0_2;

@ia.k_2
public final class CartItem {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 is filled; the other three fields use serializers referenced directly in b(),
     * c() and d().
     */
    public static final A9.h_2<ia.c_2<Object>>[] childSerializers = new A9.h_2[]{null, null, null, A9.i_2.b(A9.j_2.PUBLICATION, new DeviceTypeSupplier(0))};
    public final String productId;
    public final Float itemPrice;
    public final int quantity;
    public final List<CartInnerItem> innerProducts;

    public static final class Companion {
        public final ia.c_2<CartItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 b02 = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.payload.CartItem", INSTANCE, 4);
            // Descriptor indexes are productId 0, quantity 1, itemPrice 2 and innerProducts 3. The
            // flag is false for exactly the three fields whose bits the constructor requires.
            b02.l("productId", false);
            b02.l("quantity", false);
            b02.l("itemPrice", false);
            b02.l("innerProducts", true);
            descriptor = b02;
        }

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = CartItem.childSerializers;
            // Array order must match the descriptor indexes; quantity goes through t0_2.a, which
            // c() and d() pair with s_2 values.
            return new ia.c_2[]{n0_2.a, t0_2.a, ja.a_2.b(A_2.a), ja.a_2.b(serializers[3].getValue())};
        }

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor2 = descriptor;
            la.a_2 input = decoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = CartItem.childSerializers;
            int seen = 0;
            boolean reading = true;
            // quantity is read as an s_2 wrapper; the constructor unwraps its p field.
            s_2 quantity = null;
            Float f = null;
            List list = null;
            String productId = null;
            while (reading) {
                int index = input.k(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        // productId is read through input.y without a previous value, unlike the
                        // other three fields.
                        productId = input.y(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        quantity = input.g(descriptor2, 1, t0_2.a, quantity);
                        seen |= 2;
                    } else if (index == 2) {
                        f = input.D(descriptor2, 2, A_2.a, f);
                        seen |= 4;
                    } else if (index != 3) {
                        // Indexes beyond 3 abort decoding with n_2 carrying the index.
                        throw new n_2(index);
                    } else {
                        list = (List) input.D(descriptor2, 3, serializers[3].getValue(), list);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.c(descriptor2);
            // Missing required fields are caught in the constructor, not in this loop.
            return new CartItem(seen, productId, quantity, f, list);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            CartItem value = (CartItem) o;
            p_2.f(value, "value");
            ka.e_2 descriptor2 = descriptor;
            la.b_2 output = encoder.b(descriptor2);
            A9.h_2<ia.c_2<Object>>[] serializers = CartItem.childSerializers;
            List innerProducts = value.innerProducts;
            // The first three fields are written unconditionally, and the int quantity is wrapped
            // in s_2 again for t0_2.a.
            output.v(descriptor2, 0, value.productId);
            output.m(descriptor2, 1, t0_2.a, new s_2(value.quantity));
            output.A(descriptor2, 2, A_2.a, value.itemPrice);
            // innerProducts, the only optional field, is skipped when null unless
            // output.t(descriptor) returns true.
            if (output.t(descriptor2) || innerProducts != null) {
                output.A(descriptor2, 3, serializers[3].getValue(), innerProducts);
            }
            output.c(descriptor2);
        }
    }

    // Bit n of seen is set when field n was present; the first three fields are required.
    public CartItem(int seen, String productId, s_2 quantity, Float itemPrice, List innerProducts) {
        // Example: seen 5 (productId and itemPrice only) gives 5 & 7 = 5, not 7, so this branch
        // runs. v_2.b receives seen, the mask 7 and the descriptor, and the throw null after it
        // means construction never completes on this path.
        if (7 != (seen & 7)) {
            v_2.b(seen, 7, Serializer.INSTANCE.a());
            throw null;
        }
        this.productId = productId;
        // quantity is dereferenced here; the bit check above guarantees index 1 was read.
        this.quantity = quantity.p;
        this.itemPrice = itemPrice;
        // Bit 8 marks innerProducts; without it the list is null even if one was passed.
        if ((seen & 8) == 0) {
            this.innerProducts = null;
        } else {
            this.innerProducts = innerProducts;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItem)) {
            return false;
        }
        CartItem cartItem = (CartItem) obj;
        return p_2.a(this.productId, cartItem.productId) && this.quantity == cartItem.quantity && p_2.a(this.itemPrice, cartItem.itemPrice) && p_2.a(this.innerProducts, cartItem.innerProducts);
    }

    @Override
    public final int hashCode() {
        // productId is hashed without a null check, unlike itemPrice and innerProducts, which
        // count as 0 when null.
        int hashCode = O1.b_2.b(this.quantity, this.productId.hashCode() * 31, 31);
        Float f = this.itemPrice;
        int hashCode2 = (hashCode + (f == null ? 0 : f.hashCode())) * 31;
        List<CartInnerItem> list = this.innerProducts;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    // quantity holds an unsigned value.
    @Override
    public final String toString() {
        // Example: a stored quantity of -1 prints 4294967295, because the mask widens it to a long
        // without sign extension.
        return "CartItem(productId=" + this.productId + ", quantity=" + String.valueOf(this.quantity & 0xffffffffL) + ", itemPrice=" + this.itemPrice + ", innerProducts=" + this.innerProducts + ')';
    }
}
