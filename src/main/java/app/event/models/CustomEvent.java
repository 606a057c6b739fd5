/*
 * Represents a named custom event with optional properties, as a concrete Event2, together with
 * its serializer. The name is element 0 and is required; properties is element 1, is registered as
 * optional, and is decoded through CustomPropertiesSerializer. The decoder builds a presence mask,
 * and the constructor uses it both to reject a missing name and to decide whether properties keeps
 * the decoded value or becomes null. When the encoder omits properties, a round trip yields mask 1
 * and a null field again.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;

import app.analytics.serializers.CustomPropertiesSerializer;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class CustomEvent extends Event2 {
    public static final Companion Companion = new Companion();

    public final String name;

    public final CustomProperties properties;

    /**
     * Mask 1 gives an event with null properties, and mask 3 keeps the passed properties. Mask 2
     * lacks the name, fails the check and calls Z9.v_2.b.
     */
    public CustomEvent(int mask, String name, CustomProperties properties) {
        // Only the name is required; properties default to null.
        if (1 != (mask & 1)) {
            Z9.v_2.b(mask, 1, Serializer.INSTANCE.a());
            throw null;
        }
        super();
        this.name = name;
        if ((mask & 2) == 0) {
            this.properties = null;
            return;
        }
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomEvent)) {
            return false;
        }
        CustomEvent other = (CustomEvent) o;
        if (!O9.p_2.a(name, other.name)) {
            return false;
        }
        if (!O9.p_2.a(properties, other.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name is hashed without a null check, while a null properties contributes 0. For a null
        // properties the hash is just name.hashCode() * 31.
        int result = name.hashCode() * 31;
        return result + (properties == null ? 0 : properties.hashCode());
    }

    @Override
    public String toString() {
        return "CustomEvent(name=" + name + ", properties=" + properties + ")";
    }

    public static final class Serializer implements ma.B_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final ka.e_2 descriptor;

        static {
            b0_2 v = new b0_2("com.weldevex.sdk.wrapper.core.models.event.CustomEvent", INSTANCE, 2);
            v.l("name", false);
            v.l("properties", true);
            descriptor = v;
        }

        @Override
        public ka.e_2 a() {
            return descriptor;
        }

        @Override
        public ia.c_2<?>[] b() {
            // The child list wraps CustomPropertiesSerializer with ja.a_2.b, whereas c passes the
            // unwrapped CustomPropertiesSerializer.INSTANCE to D for element 1.
            ia.c_2 propertiesSerializer = ja.a_2.b(CustomPropertiesSerializer.INSTANCE);
            return new ia.c_2[]{n0_2.a, propertiesSerializer};
        }

        @Override
        public Object c(la.c_2 decoder) {
            String name = null;
            CustomProperties properties = null;
            la.a_2 composite = decoder.b(descriptor);
            boolean done = false;
            // number plays the role of the mask in the other serializers: bit 1 for name, bit 2
            // for properties.
            int number = 0;
            while (!done) {
                int index = composite.k(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        name = composite.y(descriptor, 0);
                        number = number | 0x1;
                        break;
                    case 1:
                        properties = composite.D(descriptor, 1, CustomPropertiesSerializer.INSTANCE, properties);
                        number = number | 0x2;
                        break;
                    default:
                        throw new ia.n_2(index);
                }
            }
            composite.c(descriptor);
            return new CustomEvent(number, name, properties);
        }

        @Override
        public void d(la.d_2 encoder, Object value) throws IllegalAccessException, InvocationTargetException {
            CustomEvent self = (CustomEvent) value;
            O9.p_2.f(self, "value");
            ka.e_2 desc = a();
            la.b_2 enc = encoder.b(a());
            String name = self.name;
            CustomProperties properties = self.properties;
            // The name is written unconditionally with v, since the constructor requires bit 1
            // when the event is read back.
            enc.v(desc, 0, name);
            // Properties are written only when set or when defaults are encoded.
            if (enc.t(desc) || properties != null) {
                enc.A(desc, 1, CustomPropertiesSerializer.INSTANCE, properties);
            }

            enc.c(desc);
        }
    }

    public static final class Companion {
        public final ia.c_2<CustomEvent> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
