/*
 * Writes a CustomProperties value by delegating to a serializer looked up in the public map
 * serializersByClass; reading is not supported, because c always throws ia.l_2. The lookup key is
 * always the Kotlin class of CustomProperties itself, not the runtime class of the value, so one
 * entry serves every instance. Nothing in this class adds entries to the map, so an entry must be
 * put under that key before d is called.
 */
package app.analytics.serializers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.event.models.CustomProperties;

import java.util.LinkedHashMap;

import ma.h0_2;
import ma.n0_2;

public final class CustomPropertiesSerializer implements ia.c_2 {

    public static final CustomPropertiesSerializer INSTANCE = new CustomPropertiesSerializer();

    public static final ka.g_2 descriptor;

    /**
     * Starts empty, and a missing key makes d throw ia.l_2 with the class named in its message.
     */
    public static final LinkedHashMap serializersByClass = new LinkedHashMap();

    public CustomPropertiesSerializer() {
    }

    @Override
    public ka.e_2 a() {
        return descriptor;
    }

    @Override
    public Object c(la.c_2 decoder) {
        throw new ia.l_2("This class can't be deserialize");
    }

    @Override
    public void d(la.d_2 encoder, Object value) {
        CustomProperties customProperties = (CustomProperties) value;
        Intrinsics.checkNotNullParameter(customProperties, "value");
        ia.m_2 serializer = (ia.c_2) CustomPropertiesSerializer.serializersByClass.get(Reflection.getOrCreateKotlinClass(CustomProperties.class));
        if (serializer != null) {
            serializer.d(encoder, customProperties);
        } else {
            throw new ia.l_2("Serializer not found for " + Reflection.getOrCreateKotlinClass(CustomProperties.class));
        }
    }

    static {
        ka.e_2[] typeParameters = new ka.e_2[0];
        descriptor = ka.k_2.b("CustomProperties", typeParameters, builder -> {
            h0_2 stringDescriptor = n0_2.b;
            ((ka.a_2) builder).a("dyType", stringDescriptor, false);
            return Unit.INSTANCE;
        });
    }
}
