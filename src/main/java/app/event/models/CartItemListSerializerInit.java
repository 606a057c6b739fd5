/*
 * d() returns an ma.d_2 wrapping CartInnerItem's serializer, used for PurchaseEventProperties'
 * cart slot.
 */
package app.event.models;

public final class CartItemListSerializerInit implements N9.a_2 {

    @Override
    public final Object d() {
        return new ma.d_2<>(CartInnerItem.Serializer.INSTANCE);
    }
}
