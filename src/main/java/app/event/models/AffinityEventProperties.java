/*
 * Holds the properties of an affinity event and converts them through the nested Serializer. There
 * are three elements: a required dyType string, an optional nullable source string and a required
 * data list of InformAffinityData. deserialize gathers the elements into locals and sets one bit
 * per element read (1 for dyType, 2 for source, 4 for data). It then passes that mask with the
 * values to the constructor, which checks the required bits and nulls source when bit 2 is unset.
 * serialize writes dyType and data on every call and source under the condition shown, using the
 * list serializer held lazily in the static childSerializers array.
 */
package app.event.models;

import java.util.List;

import A9.Lazy;
import A9.LazyKt;
import A9.LazyThreadSafetyMode;
import ia.KSerializer;
import ia.Serializable;
import ia.UnknownFieldException;
import ja.BuiltinSerializersKt;
import ka.SerialDescriptor;
import la.CompositeDecoder;
import la.CompositeEncoder;
import la.Decoder;
import la.Encoder;
import ma.GeneratedSerializer;
import ma.PluginGeneratedSerialDescriptor;
import ma.StringSerializer;

@Serializable
public final class AffinityEventProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();

    /**
     * Slots line up with element indexes, and only index 2 (data) gets a lazy serializer built by
     * AffinityItemsFactory, so slots 0 and 1 stay null and are never read. In PUBLICATION mode,
     * concurrent first reads may each run the factory, but every caller then sees the one stored
     * value.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AffinityItemsFactory()
    )};
    public final String source;
    public final List<InformAffinityData> data;

    /**
     * Called by deserialize with the mask of elements actually read, so an absent element can be
     * told apart from one decoded as null; the mask is also passed on to the superclass
     * constructor.
     */
    public AffinityEventProperties(int seen, String dyType, String source, List data) {
        super(seen, dyType);
        // dyType and data are required
        if (5 != (seen & 5)) {
            Z9.v_2.b(seen, 5, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 2 unset means source never appeared in the input, so the argument is ignored and the
        // field defaults to null.
        if ((seen & 2) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        // No bit test is needed here, because the mask check above already guarantees that bit 4
        // was set.
        this.data = data;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        @Override 
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override 
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] lazySerializers = AffinityEventProperties.childSerializers;
            // The array order must match descriptor indexes 0 to 2. source is wrapped as nullable
            // so a null can be encoded, while data uses the lazily built serializer from slot 2.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), lazySerializers[2].getValue()};
        }

        @Override 
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy<KSerializer<Object>>[] lazySerializers = AffinityEventProperties.childSerializers;
            String dyType = null;
            int reading = 1;
            int seen = 0;
            String source = null;
            List data = null;
            // Elements may arrive in any order; the loop ends only when decodeElementIndex returns
            // -1. If an element repeats, the later value replaces the earlier one, which is passed
            // in as the previous value.
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than 0, 1 or 2 is outside this descriptor and
                                // aborts decoding.
                                throw new UnknownFieldException(index);
                            }

                            data = (List)composite.decodeSerializableElement(desc, 2, lazySerializers[2].getValue(), data);
                            seen |= 4;
                        } else {
                            source = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, source);
                            seen |= 2;
                        }
                    } else {
                        dyType = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input for this object has been consumed.
            composite.endStructure(desc);
            return new AffinityEventProperties(seen, dyType, source, data);
        }

        @Override 
        public final void serialize(Encoder encoder, Object obj) {
            AffinityEventProperties value = (AffinityEventProperties)obj;
            String source = value.source;
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.dyType);
            Lazy<KSerializer<Object>>[] lazySerializers = AffinityEventProperties.childSerializers;
            // an absent optional field is written only when the format asks for defaults
            if (composite.t(desc) || source != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, source);
            }
            // data is written with no presence test because the descriptor marks it as required.
            composite.encodeSerializableElement(desc, 2, lazySerializers[2].getValue(), value.data);
            composite.endStructure(desc);
        }

        static {
            // The element count of 3 must match the three addElement calls that follow. The
            // boolean flags mark optional elements, here only source, which agrees with mask 5 in
            // the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.InformAffinityEventProperties", INSTANCE, 3);
            pluginDescriptor.addElement("dyType", false);
            pluginDescriptor.addElement("source", true);
            pluginDescriptor.addElement("data", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer singleton rather than creating a new one.
         */
        public final KSerializer<AffinityEventProperties> serializer() {
            return AffinityEventProperties.Serializer.INSTANCE;
        }
    }
}
