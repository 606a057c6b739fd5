/*
 * Returns a serializer chosen by classId: 1 gives the w_2.a result for DeviceType, and every other
 * value, 0 included, gives a new ma.d_2 over CartInnerItem.Serializer.INSTANCE.
 */
package choose.payload;

import H.w_2;

import app.event.models.CartInnerItem;

// Lazily creates one of the serializers the payload models need; classId selects which.
public final class DeviceTypeSupplier implements N9.a_2 {
    public final int classId;

    public DeviceTypeSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object d() {
        // CartItem builds its innerProducts entry with classId 0.
        switch (this.classId) {
            case 0:
                return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
            case 1:
                return w_2.a("com.weldevex.sdk.wrapper.core.enums.DeviceType", enums.DeviceType.values());
            default:
                return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
        }
    }
}
