package choose.response;

@ia.k_2
public abstract class PolymorphicPayload {
    public static final Companion Companion = new Companion();
    /**
     * Typed as Object and cast in serializer(). Created once, during class initialization.
     */
    public static final Object lazySerializer = A9.i_2.b(A9.j_2.PUBLICATION, new PolymorphicPayloadSerializerProvider());
    public PolymorphicPayload() {
    }
    /**
     * The argument is ignored, since there are no fields to fill.
     */
    public PolymorphicPayload(int mask) {
    }
    public static final class Companion {
        public final ia.c_2<PolymorphicPayload> serializer() {
            return (ia.c_2) ((A9.h_2) PolymorphicPayload.lazySerializer).getValue();
        }
    }
}
