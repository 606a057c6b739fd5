/*
 * Holds a choose response made of two required lists, choices and cookies, together with its
 * kotlinx.serialization serializer. The nested serializer reads elements by index and records each
 * element it sees as a bit in a mask. It hands that mask to the mask-checking constructor, which
 * fails unless both bits are set. Both list serializers come from a shared static Lazy array, so
 * each is built once on first use and reused by childSerializers, deserialize and serialize. The
 * Companion's serializer() is the entry point formats use to find this serializer.
 */
package choose.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ChooseResponse {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers, indexed by field position.
    public static final Lazy<KSerializer<Object>>[] serializers;
    public final List<Choice> choices;
    public final List<Cookie> cookies;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Index 0 (choices) and index 1 (cookies) must match the descriptor's element order. In
        // PUBLICATION mode, racing threads may each run a factory, but all of them then see the
        // first value published.
        serializers = new Lazy[]{LazyKt.lazy(mode, new ChoiceListSerializerFactory()), LazyKt.lazy(mode, new VariationListSerializerFactory())};
    }
    /**
     * Bit 1 marks choices and bit 2 marks cookies. For example, a mask of 1 (only choices decoded)
     * gives 1 & 3 = 1, which is not 3, so construction fails.
     */
    public ChooseResponse(int mask, List choices, List cookies) {
        // Both fields are required; a missing one is reported and never returns.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ChooseResponseSerializer.instance.getDescriptor());
            // Only ends the branch so that Java's definite-assignment rules accept the final
            // fields; the call above throws before this line is reached.
            throw null;
        }
        this.choices = choices;
        this.cookies = cookies;
    }
    public static final class ChooseResponseSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final ChooseResponseSerializer instance = new ChooseResponseSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // Declares two elements, both required (the optional flag is false). Their indices are
            // what decodeElementIndex returns and what the bit-mask positions mirror.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.ChooseResponse", instance, 2);
            builder.addElement("choices", false);
            builder.addElement("cookies", false);
            descriptor = builder;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers1 = ChooseResponse.serializers;
            // Forces creation of the same lazily built list serializers that deserialize and
            // serialize use.
            return new KSerializer[]{serializers1[0].getValue(), serializers1[1].getValue()};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor1);
            Lazy<KSerializer<Object>>[] serializers1 = ChooseResponse.serializers;
            List cookies = null;
            int decoding = 1;
            // Collects one bit per decoded element and is passed unchanged to the constructor for
            // the required-field check.
            int bitMask = 0;
            List choices = null;
            while (decoding != 0) {
                // Returns the next element's index, or -1 when the object has no more elements,
                // which ends the loop.
                int i = input.decodeElementIndex(descriptor1);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new UnknownFieldException(i);
                        }
                        // If the key repeats, it is decoded again with the earlier list passed as
                        // the previous value.
                        cookies = (List) input.decodeSerializableElement(descriptor1, 1, serializers1[1].getValue(), cookies);
                        bitMask |= 2;
                    } else {
                        choices = (List) input.decodeSerializableElement(descriptor1, 0, serializers1[0].getValue(), choices);
                        bitMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            // endStructure must follow the loop so the decoder finishes the enclosing object
            // before the result is built.
            input.endStructure(descriptor1);
            return new ChooseResponse(bitMask, choices, cookies);
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ChooseResponse value = (ChooseResponse) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor1 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor1);
            Lazy<KSerializer<Object>>[] serializers1 = ChooseResponse.serializers;
            // Writes both lists in descriptor order with no default check, since neither element
            // is optional.
            output.encodeSerializableElement(descriptor1, 0, serializers1[0].getValue(), value.choices);
            output.encodeSerializableElement(descriptor1, 1, serializers1[1].getValue(), value.cookies);
            output.endStructure(descriptor1);
        }
    }

    public static final class Companion {
        public final KSerializer<ChooseResponse> serializer() {
            return ChooseResponse.ChooseResponseSerializer.instance;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChooseResponse)) return false;
        ChooseResponse that = (ChooseResponse) other;
        if (!Intrinsics.areEqual(this.choices, that.choices)) return false;
        if (!Intrinsics.areEqual(this.cookies, that.cookies)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines the two list hashes with the usual multiplier 31, over the same fields that
        // equals compares.
        int result = this.choices.hashCode();
        result = 31 * result + this.cookies.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return "ChooseResponse(choices=" + this.choices + ", cookies=" + this.cookies + ")";
    }
}
