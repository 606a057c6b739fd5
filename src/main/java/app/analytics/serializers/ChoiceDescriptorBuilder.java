package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import choose.response.Variation;

import ma.G_2;
import ma.h0_2;
import ma.n0_2;

/**
 * ChoiceSerializer decodes by looking up these element names. Renaming an entry here means
 * renaming the matching case there too.
 */
public final class ChoiceDescriptorBuilder implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ka.a_2 builder = (ka.a_2) object;
        Intrinsics.checkNotNullParameter((Object) builder, (String) "$this$buildClassSerialDescriptor");
        builder.a((String) "id", (ka.e_2) G_2.b, (boolean) false);
        h0_2 stringDescriptor = n0_2.b;
        builder.a((String) "name", (ka.e_2) stringDescriptor, (boolean) false);
        builder.a((String) "type", (ka.e_2) stringDescriptor, (boolean) false);
        builder.a(
                (String) "variations", (ka.e_2) new ma.c_2(Variation.Companion.serializer().a()), (boolean) false);
        builder.a((String) "groups", (ka.e_2) new ma.c_2(stringDescriptor), (boolean) false);
        builder.a((String) "decisionId", (ka.e_2) stringDescriptor, (boolean) false);
        return Unit.INSTANCE;
    }
}
