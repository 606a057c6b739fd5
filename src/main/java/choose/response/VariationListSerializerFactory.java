package choose.response;

public final class VariationListSerializerFactory implements N9.a_2 {
    @Override
    public final Object d() {
        // Elements use ResponseEntry.ResponseEntrySerializer, not a Variation serializer.
        return new ma.d_2<>(ResponseEntry.ResponseEntrySerializer.INSTANCE);
    }
}
