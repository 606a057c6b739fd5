/*
 * Abstract serializable base that holds an optional variationId and hands out a polymorphic
 * serializer, built lazily on first request through RecsBaseSerializerProvider.
 */
package choose.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class RecsBase {
    public RecsBase() {
    }
    public RecsBase(int i, Integer variationId) {
        super();
        // The 1 bit of the presence mask says whether variationId was read; when it is clear the
        // field stays null, so a mask of 14 gives a null variationId.
        if ((i & 1) == 0) {
            this.variationId = null;
        } else {
            this.variationId = variationId;
        }
    }
    public static final class Companion {
        public final KSerializer<RecsBase> serializer() {
            return (KSerializer<RecsBase>) ((Lazy) RecsBase.serializerLazy).getValue();
        }
    }

    public static final Companion Companion = new Companion();
    public Integer variationId = null;
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RecsBaseSerializerProvider());
}
