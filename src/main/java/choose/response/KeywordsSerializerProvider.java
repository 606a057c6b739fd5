package choose.response;

import ma.n0_2;

public final class KeywordsSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        // Supplies element 8, keywords, of DefaultRecsProductData; same shape as categories.
        return new ma.d_2(ja.a_2.b(n0_2.a));
    }
}
