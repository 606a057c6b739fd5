package choose.response;

import app.analytics.serializers.DecisionTypeSerializer;
import enums.DecisionType;
import ma.b0_2;

@ia.k_2
public final class CustomJsonPayload extends Payload {
    public static final Companion Companion = new Companion();
    public static final A9.h_2<ia.c_2<Object>>[] serializers;
    public final DecisionType type;
    public final String data;
    /**
     * Bit 1 is type and bit 2 is data, and both are required. Mask 2 (type missing) fails before
     * the base constructor runs.
     */
    public CustomJsonPayload(int mask, DecisionType type, String data) {
        if (3 != (mask & 3)) {
            Z9.v_2.b(mask, 3, CustomJsonPayloadSerializer.instance.a());
            throw null;
        }
        // The base constructor runs only after the mask check passes.
        super();
        this.type = type;
        this.data = data;
    }
    public static final class CustomJsonPayloadSerializer implements ma.B_2 {
        public static final CustomJsonPayloadSerializer instance = new CustomJsonPayloadSerializer();
        private static final ka.e_2 descriptor;
        static {
            b0_2 builder = new b0_2("com.weldevex.sdk.wrapper.core.models.choose.response.CustomJsonPayload", instance, 2);
            builder.l("type", false);
            builder.l("data", false);
            descriptor = builder;
        }
        @Override
        public final ka.e_2 a() {
            return descriptor;
        }
        @Override
        public final ia.c_2<?>[] b() {
            A9.h_2<ia.c_2<Object>>[] serializers = CustomJsonPayload.serializers;
            // Index 0 uses DecisionTypeSerializer directly, so only serializers[1] is read from
            // the array.
            return new ia.c_2[]{DecisionTypeSerializer.INSTANCE, serializers[1].getValue()};
        }
        @Override
        public final Object c(la.c_2 decoder) {
            ka.e_2 descriptor = CustomJsonPayloadSerializer.descriptor;
            la.a_2 input = decoder.b(descriptor);
            A9.h_2<ia.c_2<Object>>[] serializers = CustomJsonPayload.serializers;
            DecisionType type = null;
            int decoding = 1;
            int bitMask = 0;
            String data = null;
            while (decoding != 0) {
                int i = input.k(descriptor);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new ia.n_2(i);
                        }
                        data = (String) input.g(descriptor, 1, serializers[1].getValue(), data);
                        bitMask |= 2;
                    } else {
                        // type is decoded with the fixed serializer, not through the array, whose
                        // slot 0 is null.
                        type = (DecisionType) input.g(descriptor, 0, DecisionTypeSerializer.INSTANCE, type);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.c(descriptor);
            return new CustomJsonPayload(bitMask, type, data);
        }
        @Override
        public final void d(la.d_2 encoder, Object obj) {
            CustomJsonPayload value = (CustomJsonPayload) obj;
            O9.p_2.f(value, "value");
            ka.e_2 descriptor = CustomJsonPayloadSerializer.descriptor;
            la.b_2 output = encoder.b(descriptor);
            A9.h_2<ia.c_2<Object>>[] serializers = CustomJsonPayload.serializers;
            output.m(descriptor, 0, DecisionTypeSerializer.INSTANCE, value.type);
            output.m(descriptor, 1, serializers[1].getValue(), value.data);
            output.c(descriptor);
        }
    }

    public static final class Companion {
        public final ia.c_2<CustomJsonPayload> serializer() {
            return CustomJsonPayload.CustomJsonPayloadSerializer.instance;
        }
    }
    /**
     * Direct construction path. Both arguments are checked before the base constructor and before
     * any field is set.
     */
    public CustomJsonPayload(DecisionType type, String data) {
        O9.p_2.f(type, "type");
        O9.p_2.f(data, "data");
        super();
        this.type = type;
        this.data = data;
    }
    static {
        A9.j_2 mode = A9.j_2.PUBLICATION;
        // Slot 0 stays null because type never reads from the array. Calling getValue on
        // serializers[0] would throw.
        serializers = new A9.h_2[]{null, A9.i_2.b(mode, new StringSerializerProvider())};
    }
}
