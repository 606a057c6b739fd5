/*
 * Models an event made of a required name and optional properties, together with a serializer
 * singleton. Decoding in PredefinedEventSerializer.c records each element it reads as a bit in a
 * mask. It then passes everything to the mask constructor, which rejects a missing name and drops
 * properties whose bit is clear. Encoding in d writes name first, then properties only under the
 * optional-element condition. Companion.serializer() and PredefinedEventSerializer.INSTANCE return
 * the same object.
 */
package app.event.models;

import java.lang.reflect.InvocationTargetException;

import ma.b0_2;
import ma.n0_2;
import serializers.PredefinedPropertiesCustomSerializer;

@ia.k_2
public final class PredefinedEvent extends Event2 {

    public final String name;
    public final PredefinedProperties properties;

    public static final class PredefinedEventSerializer implements ma.B_2 {

        public static final PredefinedEventSerializer INSTANCE;

        @Override
        public final ka.e_2 a() {
            return descriptor;
        }

        static {
            // INSTANCE is set before the descriptor is built because the descriptor takes the
            // serializer itself. The count 2 must match the two l calls. The flags mark name as
            // required and properties as optional, the same split the constructor's mask checks
            // enforce.
            PredefinedEventSerializer p = new PredefinedEventSerializer();
            INSTANCE = p;
            b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.event.PredefinedEvent", p, 2);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("properties", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final ia.c_2<?>[] b() {
            // Entries follow element indexes: slot 0 for name, slot 1 for properties. Only the
            // optional properties entry is wrapped by ja.a_2.b.
            ia.c_2<?> b = ja.a_2.b(PredefinedPropertiesCustomSerializer.INSTANCE);
            return new ia.c_2[]{n0_2.a, b};
        }

        private static final ka.e_2 descriptor;

        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor = PredefinedEventSerializer.descriptor;
            la.a_2 input = decoder.b(descriptor);
            String name = null;

            PredefinedProperties properties = null;

            int mask = 0, propertiesIndex = 1;

            boolean loop = true;

            // Runs until input.k yields -1. A repeated index 0 overwrites name, and a repeated
            // index 1 passes the earlier properties back into D. OR-ing keeps the mask bits
            // unchanged on repeats. Any index above 1 throws ia.n_2 carrying that index.
            while (loop) {

                int k = input.k(descriptor);

                switch (k) {

                    case -1:
                        loop = false;
                        break;

                    case 0:
                        name = input.y(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        properties = input.D(descriptor, propertiesIndex, PredefinedPropertiesCustomSerializer.INSTANCE, properties);
                        mask |= 2;
                        break;

                    default:
                        throw new ia.n_2(k);
                }
            }
            input.c(descriptor);
            return new PredefinedEvent(mask, name, properties);
        }

        @Override
        public final void d(la.d_2 encoder, Object o) throws IllegalAccessException, InvocationTargetException {
            PredefinedEvent predefinedEventInstance = (PredefinedEvent) o;

            O9.p_2.f(predefinedEventInstance, "value");
            ka.e_2 descriptor = PredefinedEventSerializer.descriptor;
            la.b_2 output = encoder.b(descriptor);

            String str = predefinedEventInstance.name;
            PredefinedProperties predefinedProperties = predefinedEventInstance.properties;

            output.v(descriptor, 0, str);

            // The optional element is written when it is set or when the format asks for defaults.
            if ((output.t(descriptor)) || predefinedProperties != null) {
                output.A(descriptor, 1, PredefinedPropertiesCustomSerializer.INSTANCE, predefinedProperties);
            }
            output.c(descriptor);
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PredefinedEvent)) {
            return false;
        }

        PredefinedEvent event = (PredefinedEvent) obj;

        if (!O9.p_2.a(this.name, event.name)) {
            return false;
        }

        if (!O9.p_2.a(this.properties, event.properties)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) with null properties gives 97 * 31 = 3007. Null properties
        // counts as 0, but name is dereferenced directly.
        int hashCode = this.name.hashCode() * 31;
        return hashCode + (this.properties == null ? 0 : this.properties.hashCode());
    }

    @Override
    public final String toString() {
        return "PredefinedEvent(name=" + this.name + ", properties=" + this.properties + ")";
    }

    // Bits of the mask mark which elements were read; bit 0 (name) is required.
    public PredefinedEvent(int mask, String name, PredefinedProperties properties) {

        // Example: mask 2 (only properties read) gives 1 & 2 = 0, so Z9.v_2.b runs with the
        // expected mask 1. If that call returns, throw null raises NullPointerException. Masks 1
        // and 3 pass.
        if (1 != (1 & mask)) {
            Z9.v_2.b(mask, 1, PredefinedEventSerializer.INSTANCE.a());
            throw null;
        }
        super();
        this.name = name;

        // With bit 1 clear the argument is ignored, so mask 1 yields null properties even when a
        // non-null value is passed.
        if ((mask & 2) == 0) {
            this.properties = null;
        } else {
            this.properties = properties;
        }
    }

    public static final class Companion {

        public final ia.c_2<PredefinedEvent> serializer() {
            return PredefinedEventSerializer.INSTANCE;
        }

    }
}
