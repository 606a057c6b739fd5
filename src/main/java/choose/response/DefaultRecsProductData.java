package choose.response;

import java.util.List;

import enums.ProductType;
import ma.b0_2;
import ma.n0_2;

/**
 * All nine fields are optional and publicly mutable. A decoded instance holds null for every field
 * absent from the input.
 */
@ia.k_2
public final class DefaultRecsProductData extends RecsPayloadBase {
    public static final Companion Companion = new Companion();
    public static final A9.h_2<ia.c_2<Object>>[] serializers;
    public ProductType productType;
    public String groupId;
    public String name;
    public String url;
    public Float price;
    public Boolean inStock;
    public String imageUrl;
    public List<String> categories;
    public List<String> keywords;
    public DefaultRecsProductData() {
    }
    /**
     * The mask is ignored, and every field starts null. The decoder assigns each field after
     * construction.
     */
    public DefaultRecsProductData(int mask) {
    }
    public static final class DefaultRecsProductDataSerializer implements ma.B_2 {
        public static final DefaultRecsProductDataSerializer instance = new DefaultRecsProductDataSerializer();
        private static final ka.e_2 descriptor;
        static {
            // Serialized names use underscores, while the Java fields use camelCase. The count 9
            // must match nine entries. Index n corresponds to mask bit 1 << n; for example,
            // in_stock at index 5 is bit 32.
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.DefaultRecsProductData", instance, 9);
            builder.l("product_type", true);
            builder.l("group_id", true);
            builder.l("name", true);
            builder.l("url", true);
            builder.l("price", true);
            builder.l("in_stock", true);
            builder.l("image_url", true);
            builder.l("categories", true);
            builder.l("keywords", true);
            descriptor = builder;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = DefaultRecsProductData.serializers;
            // Order must match descriptor indexes 0 to 8. Indexes 0, 7 and 8 come from the array;
            // the rest use fixed serializers.
            ia.c_2 productTypeSerializer = ja.a_2.b(serializers[0].getValue());
            n0_2 stringSerializer = n0_2.a;
            return new ia.c_2[]{productTypeSerializer, ja.a_2.b(stringSerializer), ja.a_2.b(stringSerializer), ja.a_2.b(stringSerializer), ja.a_2.b(ma.A_2.a), ja.a_2.b(ma.g_2.a), ja.a_2.b(stringSerializer), ja.a_2.b(serializers[7].getValue()), ja.a_2.b(serializers[8].getValue())};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor1 = descriptor;
            la.a_2 input = decoder.b(descriptor1);
            A9.h_2<ia.c_2<Object>>[] serializers = DefaultRecsProductData.serializers;
            List keywords = null;
            int decoding = 1;
            int bitMask = 0;
            ProductType productType = null;
            String groupId = null;
            String name = null;
            String url = null;
            Float price = null;
            Boolean inStock = null;
            String imageUrl = null;
            List categories = null;
            while (decoding != 0) {
                int i = input.k(descriptor1);
                if (i != -1) {
                    // Each case decodes one field and sets bit 1 << i; for example, case 4 (price)
                    // sets 16. continue skips the end-of-object step below.
                    switch (i) {
                        case 0:
                            productType = (ProductType) input.D(descriptor1, 0, serializers[0].getValue(), productType);
                            bitMask |= 1;
                            continue;
                        case 1:
                            groupId = (String) input.D(descriptor1, 1, n0_2.a, groupId);
                            bitMask |= 2;
                            continue;
                        case 2:
                            name = (String) input.D(descriptor1, 2, n0_2.a, name);
                            bitMask |= 4;
                            continue;
                        case 3:
                            url = (String) input.D(descriptor1, 3, n0_2.a, url);
                            bitMask |= 8;
                            continue;
                        case 4:
                            price = (Float) input.D(descriptor1, 4, ma.A_2.a, price);
                            bitMask |= 16;
                            continue;
                        case 5:
                            inStock = (Boolean) input.D(descriptor1, 5, ma.g_2.a, inStock);
                            bitMask |= 32;
                            continue;
                        case 6:
                            imageUrl = (String) input.D(descriptor1, 6, n0_2.a, imageUrl);
                            bitMask |= 64;
                            continue;
                        case 7:
                            categories = (List) input.D(descriptor1, 7, serializers[7].getValue(), categories);
                            bitMask |= 128;
                            continue;
                        case 8:
                            keywords = (List) input.D(descriptor1, 8, serializers[8].getValue(), keywords);
                            bitMask |= 256;
                            continue;
                        default:
                            throw new ia.n_2(i);
                    }
                }
                // Reached only when k returns -1. Every known index continues, and an unknown
                // index throws.
                decoding = 0;
            }
            input.c(descriptor1);
            // Fields absent from the input stay null.
            DefaultRecsProductData value = new DefaultRecsProductData(0);
            // The decoded locals also start null, so a clear bit and an explicit null in the input
            // both leave the field null.
            if ((bitMask & 1) == 0) {
                value.productType = null;
            } else {
                value.productType = productType;
            }
            if ((bitMask & 2) == 0) {
                value.groupId = null;
            } else {
                value.groupId = groupId;
            }
            if ((bitMask & 4) == 0) {
                value.name = null;
            } else {
                value.name = name;
            }
            if ((bitMask & 8) == 0) {
                value.url = null;
            } else {
                value.url = url;
            }
            if ((bitMask & 16) == 0) {
                value.price = null;
            } else {
                value.price = price;
            }
            if ((bitMask & 32) == 0) {
                value.inStock = null;
            } else {
                value.inStock = inStock;
            }
            if ((bitMask & 64) == 0) {
                value.imageUrl = null;
            } else {
                value.imageUrl = imageUrl;
            }
            if ((bitMask & 128) == 0) {
                value.categories = null;
            } else {
                value.categories = categories;
            }
            if ((bitMask & 256) == 0) {
                value.keywords = null;
            } else {
                value.keywords = keywords;
            }
            return value;
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) {
            DefaultRecsProductData product = (DefaultRecsProductData) obj;
            O9.p_2.f(product, "value");
            ka.e_2 descriptor1 = descriptor;
            la.b_2 output = encoder.b(descriptor1);
            A9.h_2<ia.c_2<Object>>[] serializers = DefaultRecsProductData.serializers;
            // Null fields are only written when the output asks for defaults.
            if (output.t(descriptor1) || product.productType != null) {
                // A non-null field is always written. A null field is written only when t returns
                // true, so by default a null and an absent field look the same after a round trip.
                output.A(descriptor1, 0, serializers[0].getValue(), product.productType);
            }
            if (output.t(descriptor1) || product.groupId != null) {
                output.A(descriptor1, 1, n0_2.a, product.groupId);
            }
            if (output.t(descriptor1) || product.name != null) {
                output.A(descriptor1, 2, n0_2.a, product.name);
            }
            if (output.t(descriptor1) || product.url != null) {
                output.A(descriptor1, 3, n0_2.a, product.url);
            }
            if (output.t(descriptor1) || product.price != null) {
                output.A(descriptor1, 4, ma.A_2.a, product.price);
            }
            if (output.t(descriptor1) || product.inStock != null) {
                output.A(descriptor1, 5, ma.g_2.a, product.inStock);
            }
            if (output.t(descriptor1) || product.imageUrl != null) {
                output.A(descriptor1, 6, n0_2.a, product.imageUrl);
            }
            if (output.t(descriptor1) || product.categories != null) {
                output.A(descriptor1, 7, serializers[7].getValue(), product.categories);
            }
            if (output.t(descriptor1) || product.keywords != null) {
                output.A(descriptor1, 8, serializers[8].getValue(), product.keywords);
            }
            output.c(descriptor1);
        }
    }

    public static final class Companion {
        public final ia.c_2<DefaultRecsProductData> serializer() {
            return DefaultRecsProductData.DefaultRecsProductDataSerializer.instance;
        }
    }
    static {
        A9.j_2 mode = A9.j_2.PUBLICATION;
        // Only indexes 0, 7 and 8 use array serializers. The null slots are never read by b(), c()
        // or d().
        serializers = new A9.h_2[]{A9.i_2.b(mode, new ProductTypeSerializerProvider()), null, null, null, null, null, null, A9.i_2.b(mode, new CategoriesSerializerProvider()), A9.i_2.b(mode, new KeywordsSerializerProvider())};
    }
}
