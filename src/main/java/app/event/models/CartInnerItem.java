/*
 * Holds one cart line (product id, quantity, price) and its serializer, which maps the three
 * fields to element indices 0, 1 and 2. Decoding reads indices from the composite decoder until it
 * reports -1. It records each element seen as a bit in a mask and hands the mask to the
 * constructor, which rejects any object missing one of the three. Encoding writes all three
 * elements in the same index order, and Companion.serializer() returns the shared
 * Serializer.INSTANCE.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;

import ma.b0_2;
import ma.n0_2;
import ma.t0_2;

@ia.k_2
public final class CartInnerItem {
    public static final Companion Companion = new Companion();
    public final String productId;
    public final A9.s_2 quantity;
    public final Float itemPrice;

    /**
     * mask is the set of elements the decoder saw: bit 1 productId, bit 2 quantity, bit 4
     * itemPrice. For example, mask 5 leaves out quantity, so 5 & 7 = 5 and Z9.v_2.b is called;
     * construction does not complete in that case.
     */
    public CartInnerItem(int mask, String productId, A9.s_2 quantity, Float itemPrice) {
        // All three properties are required.
        if (7 != (mask & 7)) {
            Z9.v_2.b(mask, 7, Serializer.INSTANCE.a());
            throw null;
        }
        this.productId = productId;
        this.quantity = quantity;
        this.itemPrice = itemPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartInnerItem)) {
            return false;
        }
        CartInnerItem other = (CartInnerItem) o;
        if (!O9.p_2.a(productId, other.productId)) {
            return false;
        }
        if (!O9.p_2.a(quantity, other.quantity)) {
            return false;
        }
        if (!O9.p_2.a(itemPrice, other.itemPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // quantity is hashed through its p field rather than its own hashCode. With productId
        // null, quantity.p 2 and itemPrice null: 0 * 31 = 0, then (0 + 2) * 31 = 62, then 62 + 0 =
        // 62.
        int result = (productId == null ? 0 : productId.hashCode()) * 31;
        result = (result + (quantity == null ? 0 : Integer.hashCode(quantity.p))) * 31;
        return result + (itemPrice != null ? itemPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CartInnerItem(productId=" + productId + ", quantity=" + quantity + ", itemPrice=" + itemPrice + ")";
    }

    public static final class Serializer implements ma.B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 v = new b0_2("com.weldevex.sdk.wrapper.core.models.event.CartInnerItem", INSTANCE, 3);
            v.l("productId", false);
            v.l("quantity", false);
            v.l("itemPrice", false);
            descriptor = v;
        }

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            // The order must match the indices registered in the static block. Each child is
            // wrapped by ja.a_2.b and uses the same serializer that c passes to D for that index.
            return new ia.c_2[]{
                    ja.a_2.b(n0_2.a),
                    ja.a_2.b(t0_2.a),
                    ja.a_2.b(ma.A_2.a)
            };
        }

        @Override
        public Object c(la.c_2 decoder) {
            ka.e_2 desc = a();
            la.a_2 composite = decoder.b(desc);
            String productId = null;
            A9.s_2 quantity = null;
            Float itemPrice = null;
            boolean done = false;
            int mask = 0;
            while (!done) {
                int index = composite.k(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // D receives the previously read value as its last argument, so a repeated
                        // index passes the earlier value in; the mask bit is set either way.
                        productId = composite.D(desc, 0, n0_2.a, productId);
                        mask |= 1;
                        break;
                    case 1:
                        quantity = composite.D(desc, 1, t0_2.a, quantity);
                        mask |= 2;
                        break;
                    case 2:
                        itemPrice = composite.D(desc, 2, ma.A_2.a, itemPrice);
                        mask |= 4;
                        break;
                    default:
                        throw new ia.n_2(index);
                }
            }
            // The composite is closed before construction, so a missing element is reported only
            // after the whole structure has been consumed.
            composite.c(desc);
            return new CartInnerItem(mask, productId, quantity, itemPrice);
        }

        @Override
        public void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            CartInnerItem self = (CartInnerItem) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();
            la.b_2 enc = encoder.b(a());
            Companion companion = CartInnerItem.Companion;
            enc.A(desc, 0, n0_2.a, self.productId);
            enc.A(desc, 1, t0_2.a, self.quantity);
            enc.A(desc, 2, ma.A_2.a, self.itemPrice);
            enc.c(desc);
        }
    }

    public static final class Companion {
        public final ia.c_2<CartInnerItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
