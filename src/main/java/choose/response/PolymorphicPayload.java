/*
 * Abstract base whose serializer is a PolymorphicSerializer, built on the first serializer() call
 * by PolymorphicPayloadSerializerProvider and cached in a PUBLICATION-mode Lazy. Concrete
 * subclasses are resolved at run time from the format's serializers module.
 */
package choose.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class PolymorphicPayload {
    public static final Companion Companion = new Companion();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PolymorphicPayloadSerializerProvider());
    public PolymorphicPayload() {
    }
    public PolymorphicPayload(int mask) {
    }
    public static final class Companion {
        public final KSerializer<PolymorphicPayload> serializer() {
            // The cached field is typed Object, so it is cast back to Lazy before its value is
            // read.
            return (KSerializer) ((Lazy) PolymorphicPayload.lazySerializer).getValue();
        }
    }
}
