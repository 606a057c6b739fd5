/*
 * Supplies the sealed serializer that Variation's lazy value stores when it is first read.
 */
package choose.response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

// Builds the sealed serializer covering all Variation subclasses.
public final class VariationPolymorphicSerializerFactory implements Function0 {
    @Override
    public final Object invoke() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(Variation.class);
        // The subclass and serializer arrays are matched by position, so a new subclass needs an
        // entry at the same index in both.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CustomVariation.class), Reflection.getOrCreateKotlinClass(RecsVariation.class), Reflection.getOrCreateKotlinClass(StoreRecsVariation.class)};
        KSerializer[] subclassSerializers = {CustomVariation.CustomVariationSerializer.instance, RecsVariation.RecsVariationSerializer.INSTANCE, StoreRecsVariation.StoreRecsVariationSerializer.serializer};
        // No class annotations are passed to the serializer.
        Annotation[] classAnnotations = new Annotation[0];
        // The serial name given here becomes the name of the sealed serializer's descriptor.
        return new SealedClassSerializer("com.weldevex.sdk.wrapper.core.models.choose.response.Variation", baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
