/*
 * Supplies RecsBase's polymorphic serializer, keyed by its Kotlin class with no annotations;
 * RecsBase's lazy holder calls invoke to build it when first requested.
 */
package choose.response;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class RecsBaseSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(RecsBase.class), new Annotation[0]);
    }
}
