/*
 * Serializable holder for six nullable analytics values, three integer IDs each paired with a
 * name, together with its kotlinx.serialization serializer and companion. The descriptor lists the
 * six elements in a fixed order, and childSerializers, deserialize and serialize all use the same
 * indices 0 to 5. Decoding collects values in a loop, records in a bit mask which indices arrived,
 * and rejects the object unless all six did. Encoding writes all six, nulls included.
 */
package choose.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.lang.reflect.InvocationTargetException;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AnalyticsMetadata {
    /**
     * Descriptor elements 0 to 5 map to these six fields in declaration order.
     */
    public Integer campaignId;
    public String campaignName;
    public Integer experienceId;
    public String experienceName;
    public Integer variationId;
    public String variationName;
    /**
     * Hands out the serializer singleton to callers that ask the class for its serializer.
     */
    public static final AnalyticsMetadataCompanion Companion = new AnalyticsMetadataCompanion();

    /**
     * Serializer written against the GeneratedSerializer interface; every method works from the
     * one static descriptor built below.
     */
    public static final class AnalyticsMetadataSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        /**
         * Singleton shared by the companion and by Variation and StoreRecsVariation when they
         * handle nested metadata.
         */
        public static final AnalyticsMetadataSerializer serializer = new AnalyticsMetadataSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // Declares six elements; the false flag marks each one as not optional, which
            // deserialize enforces with its 63 mask.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.AnalyticsMetadata", serializer, 6);
            desc.addElement("campaignId", false);
            desc.addElement("campaignName", false);
            desc.addElement("experienceId", false);
            desc.addElement("experienceName", false);
            desc.addElement("variationId", false);
            desc.addElement("variationName", false);
            descriptor = desc;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every child serializer is nullable, so null is accepted for any field; the array
            // order matches the descriptor indices.
            return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Presence mask in which element i sets bit 1 << i, so all six together give 63.
            int index = 0;
            Integer campaignId = null;
            String campaignName = null;
            Integer experienceId = null;
            String experienceName = null;
            Integer variationId = null;
            String variationName = null;
            boolean idx = true;
            // Loops until the decoder returns -1 for the end of the structure; elements may arrive
            // in any order.
            while (idx) {
                int fieldIndex = dec.decodeElementIndex(desc);
                switch (fieldIndex) {
                    case -1:
                        idx = false;
                        break;
                    case 0:
                        // The earlier value is passed in, and a repeated key is decoded again with
                        // its bit staying set.
                        campaignId = dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, campaignId);
                        index = index | 1;
                        break;
                    case 1:
                        campaignName = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, campaignName);
                        index = index | 2;
                        break;
                    case 2:
                        experienceId = dec.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, experienceId);
                        index = index | 4;
                        break;
                    case 3:
                        experienceName = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, experienceName);
                        index = index | 8;
                        break;
                    case 4:
                        variationId = dec.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, variationId);
                        index = index | 16;
                        break;
                    case 5:
                        variationName = dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, variationName);
                        index = index | 32;
                        break;
                    default:
                        // Any index outside 0 to 5 throws.
                        throw new UnknownFieldException(fieldIndex);
                }
            }
            dec.endStructure(desc);
            // all six fields must be present, even when null
            if (63 != (index & 63)) {
                // For example, if only campaignId and campaignName arrive the mask is 3, and the
                // exception reports the four missing elements.
                PluginExceptionsKt.throwMissingFieldException(index, 63, descriptor);
                // The call above always throws, so this line only closes the branch.
                throw null;
            }
            // Built with the no-argument constructor and filled field by field, only after the
            // mask check has passed.
            AnalyticsMetadata metadata = new AnalyticsMetadata();
            metadata.campaignId = campaignId;
            metadata.campaignName = campaignName;
            metadata.experienceId = experienceId;
            metadata.experienceName = experienceName;
            metadata.variationId = variationId;
            metadata.variationName = variationName;
            return metadata;
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AnalyticsMetadata value = (AnalyticsMetadata) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            AnalyticsMetadata.Companion.getClass();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Nulls are written too and nothing is skipped, because every element is required and
            // a missing one would fail decoding.
            enc.encodeNullableSerializableElement(desc, 0, intSerializer, value.campaignId);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            enc.encodeNullableSerializableElement(desc, 1, stringSerializer, value.campaignName);
            enc.encodeNullableSerializableElement(desc, 2, intSerializer, value.experienceId);
            enc.encodeNullableSerializableElement(desc, 3, stringSerializer, value.experienceName);
            enc.encodeNullableSerializableElement(desc, 4, intSerializer, value.variationId);
            enc.encodeNullableSerializableElement(desc, 5, stringSerializer, value.variationName);
            enc.endStructure(desc);
        }
    }

    public static final class AnalyticsMetadataCompanion {
        public final KSerializer<AnalyticsMetadata> serializer() {
            return AnalyticsMetadataSerializer.serializer;
        }
    }
}
