package choose.response;

import java.lang.annotation.Annotation;

// Builds the sealed serializer covering all Variation subclasses.
public final class VariationPolymorphicSerializerFactory implements N9.a_2 {
    @Override
    public final Object d() {
        O9.f_2 baseClass = O9.B_2.a(Variation.class);
        // Subclasses and serializers are matched by position. A new subclass needs an entry at the
        // same index in both arrays.
        U9.b_2[] subclasses = {O9.B_2.a(CustomVariation.class), O9.B_2.a(RecsVariation.class), O9.B_2.a(StoreRecsVariation.class)};
        ia.c_2[] subclassSerializers = {CustomVariation.CustomVariationSerializer.instance, RecsVariation.RecsVariationSerializer.INSTANCE, StoreRecsVariation.StoreRecsVariationSerializer.serializer};
        Annotation[] classAnnotations = new Annotation[0];
        return new ia.j_2<>(baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
