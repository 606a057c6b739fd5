package choose.response;

import app.analytics.serializers.ChoiceSerializer;

public final class ChoiceListSerializerFactory implements N9.a_2 {
    @Override
    public final Object d() {
        // Wraps ChoiceSerializer in ma.d_2 as the element serializer.
        return new ma.d_2<>(ChoiceSerializer.INSTANCE);
    }
}
