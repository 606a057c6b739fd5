package app.analytics.serializers;

import A9.A_2;

import choose.response.RecsSlot;

public final class RecsDataDescriptorBuilder implements N9.l_2 {

    @Override
    public final Object b(Object obj) {
        ka.a_2 builder = (ka.a_2) obj;
        O9.p_2.f(builder, "$this$buildClassSerialDescriptor");
        // Element names must match the strings RecsDataSerializer compares. A renamed element
        // would make decoding throw "Unknown index".
        builder.a("custom", ja.a_2.b(na.j_2.Companion.serializer()).a(), false);
        ia.m_2<RecsSlot> serializer = RecsSlot.Companion.serializer();
        O9.p_2.f(serializer, "element");
        ka.e_2 elementDescriptor = serializer.a();
        O9.p_2.f(elementDescriptor, "elementDesc");
        // slots is built around the RecsSlot element descriptor.
        builder.a("slots", new ma.c_2(elementDescriptor), false);
        return A_2.a;
    }
}
