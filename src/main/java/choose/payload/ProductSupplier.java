package choose.payload;

import app.analytics.serializers.EventSerializer;
import app.event.models.CartInnerItem;

import ma.n0_2;

// Lazily creates one of the serializers the payload models need; classId selects which.
public final class ProductSupplier implements N9.a_2 {
    public final int classId;

    public ProductSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object d() {
        // RecsProductDataOptions asks for 0 for fieldFilter. Any classId other than 0 or 1 yields
        // the CartInnerItem serializer.
        switch (this.classId) {
            case 0:
                return new ma.d_2<>(n0_2.a);
            case 1:
                return new ma.d_2<>(EventSerializer.INSTANCE);
            default:
                return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
        }
    }
}
