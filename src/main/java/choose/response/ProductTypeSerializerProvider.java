package choose.response;

import enums.ProductType;

public final class ProductTypeSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        // Supplies element 0 of DefaultRecsProductData, given every ProductType value.
        return H.w_2.a("com.weldevex.sdk.wrapper.core.enums.ProductType", ProductType.values());
    }
}
