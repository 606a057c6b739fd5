/*
 * Holds the properties of a keyword search event, a dyType string and a keywords string, and
 * converts them through the nested Serializer. Both elements are required. deserialize reads
 * elements in whatever order the decoder reports them, setting bit 1 for dyType and bit 2 for
 * keywords. The constructor then rejects any input that lacks either bit, and serialize writes
 * both strings in index order.
 */
package app.event.models;

import ia.KSerializer;
import ia.Serializable;
import ia.UnknownFieldException;
import ka.SerialDescriptor;
import la.CompositeDecoder;
import la.CompositeEncoder;
import la.Decoder;
import la.Encoder;
import ma.GeneratedSerializer;
import ma.PluginGeneratedSerialDescriptor;
import ma.StringSerializer;

@Serializable
public final class KeywordSearchProperties extends PredefinedProperties {
    public static final Companion Companion = new Companion();
    public final String keywords;

    public KeywordSearchProperties(int seen, String dyType, String keywords) {
        super(seen, dyType);
        // dyType and keywords are required
        if (3 != (seen & 3)) {
            Z9.v_2.b(seen, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // There is no null default here, because the mask check guarantees that keywords was
        // decoded.
        this.keywords = keywords;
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
            // Neither element is wrapped as nullable, unlike the optional fields in the other
            // property classes here.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override 
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String dyType = null;
            int reading = 1;
            int seen = 0;
            String keywords = null;
            // Loops until decodeElementIndex returns -1. A repeated element overwrites the earlier
            // value and sets the same bit again.
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Only indexes 0 and 1 exist, so any other index aborts decoding.
                            throw new UnknownFieldException(index);
                        }

                        keywords = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        dyType = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            composite.endStructure(desc);
            return new KeywordSearchProperties(seen, dyType, keywords);
        }

        @Override 
        public final void serialize(Encoder encoder, Object obj) {
            KeywordSearchProperties value = (KeywordSearchProperties)obj;
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.dyType);
            // keywords is written with no presence check because it has no default value.
            composite.encodeStringElement(desc, 1, value.keywords);
            composite.endStructure(desc);
        }

        static {
            // Declares two elements, both marked non-optional, which matches the mask of 3 checked
            // in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.event.KeywordSearchEventProperties", INSTANCE, 2);
            pluginDescriptor.addElement("dyType", false);
            pluginDescriptor.addElement("keywords", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<KeywordSearchProperties> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
