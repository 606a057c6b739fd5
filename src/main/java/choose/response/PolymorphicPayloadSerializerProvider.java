package choose.response;

import java.lang.annotation.Annotation;

public final class PolymorphicPayloadSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        // Supplies PolymorphicPayload's serializer from its class, with an empty annotation array.
        return new ia.h_2<>(O9.B_2.a(PolymorphicPayload.class), new Annotation[0]);
    }
}
