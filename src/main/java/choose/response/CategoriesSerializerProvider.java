package choose.response;

import ma.n0_2;

public final class CategoriesSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        // Supplies element 7, categories, of DefaultRecsProductData; same shape as keywords.
        return new ma.d_2(ja.a_2.b(n0_2.a));
    }
}
