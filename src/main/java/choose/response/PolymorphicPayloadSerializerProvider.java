/*
 * Builds the PolymorphicSerializer for PolymorphicPayload, with no extra annotations, when its
 * Lazy is first read.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

import java.lang.annotation.Annotation;

public final class PolymorphicPayloadSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(PolymorphicPayload.class), new Annotation[0]);
    }
}
