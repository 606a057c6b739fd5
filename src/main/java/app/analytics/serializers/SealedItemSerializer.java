/*
 * Chooses how to read a RecsPayloadBase from JSON. selectDeserializer ignores the element's
 * content and always returns DefaultRecsProductData's serializer, so every RecsPayloadBase read
 * through this class becomes that type.
 */
package app.analytics.serializers;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;

import choose.response.DefaultRecsProductData;
import choose.response.RecsPayloadBase;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElement;

public final class SealedItemSerializer extends JsonContentPolymorphicSerializer<RecsPayloadBase> {

    public static final SealedItemSerializer INSTANCE;
    public static final DeserializationStrategy<? extends RecsPayloadBase> baseSerializer;

    static {
        INSTANCE = new SealedItemSerializer(Reflection.getOrCreateKotlinClass(RecsPayloadBase.class));
        // Fetched once in the static initializer and reused for every call. The cast to a
        // RecsPayloadBase strategy is unchecked.
        baseSerializer = (DeserializationStrategy) DefaultRecsProductData.Companion.serializer();
    }

    public SealedItemSerializer(final KClass kClass) {
        super(kClass);
    }

    @Override
    protected DeserializationStrategy<RecsPayloadBase> selectDeserializer(JsonElement element) {
        return (DeserializationStrategy<RecsPayloadBase>) baseSerializer;
    }
}
