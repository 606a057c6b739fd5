/*
 * Builds a ContextualSerializer for String with StringSerializer as fallback and no type-argument
 * serializers; CustomJsonPayload uses it lazily for its data element.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.StringSerializer;

public final class StringSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] typeArgumentSerializers = new KSerializer[0];
        // At run time, a String serializer registered contextually in the format's serializers
        // module takes precedence; otherwise the fallback plain string encoding is used.
        return new ContextualSerializer(stringClass, stringSerializer, typeArgumentSerializers);
    }
}
