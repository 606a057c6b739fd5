/*
 * Hands the builder two entries, dyid and then sharedDevice, each with true. UserSerializer passes
 * dyid with index 0, so dyid has to stay first.
 */
package app.analytics.serializers;

import A9.A_2;

import ma.n0_2;

public final class UserDescriptorBuilder implements N9.l_2 {

    @Override
    public final Object b(Object obj) {
        ka.a_2 builder = (ka.a_2) obj;
        O9.p_2.f(builder, "$this$buildClassSerialDescriptor");
        builder.a("dyid", ja.a_2.b(n0_2.a).a(), true);
        builder.a("sharedDevice", ja.a_2.b(ma.g_2.a).a(), true);
        return A_2.a;
    }
}
