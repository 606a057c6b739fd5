package choose.response;

import ma.n0_2;

/**
 * Supplies the element serializer for CustomJsonPayload.data, index 1, with no type arguments.
 */
public final class StringSerializerProvider implements N9.a_2 {
    @Override
    public final Object d() {
        O9.f_2 stringClass = O9.B_2.a(String.class);
        n0_2 stringSerializer = n0_2.a;
        ia.c_2[] typeArgumentSerializers = new ia.c_2[0];
        return new ia.a_2<>(stringClass, typeArgumentSerializers);
    }
}
