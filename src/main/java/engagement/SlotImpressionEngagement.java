/*
 * Holds a slot impression record and carries its own kotlinx.serialization serializer. The record
 * has three elements: an optional nullable list of integer variations, a required list of slot ids
 * and an impression type. SlotImpressionEngagementSerializer reads the elements in whatever order
 * the input gives them and records which ones appeared in a bitmask. It hands that mask to the
 * four-argument constructor, which rejects input lacking slotIds and fills defaults for the other
 * two. The three element serializers sit in a shared static array of lazies that childSerializers,
 * deserialize and serialize all read. Serializing leaves out values equal to their defaults, so
 * reading them back restores the same values.
 */
package engagement;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import enums.SlotImpressionType;

@Serializable
public final class SlotImpressionEngagement extends Engagement {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serves variations, 1 serves slotIds and 2 serves type, matching the descriptor's
     * element order; the static block at the bottom fills all three.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers;
    public final List<Integer> variations;
    public final List<String> slotIds;
    public final SlotImpressionType type;

    public static final class SlotImpressionEngagementSerializer implements GeneratedSerializer {
        /**
         * Single shared serializer, returned by Companion.serializer and used by the constructor
         * to describe a missing field.
         */
        public static final SlotImpressionEngagementSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SlotImpressionEngagementSerializer serializer = new SlotImpressionEngagementSerializer();
            INSTANCE = serializer;
            // The element count of 3 must match the addElement calls that follow, and their order
            // fixes the indexes 0–2. The boolean marks whether an element may be absent from
            // input, so only slotIds is required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.engagment.SlotImpressionEngagement", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("variations", true);
            pluginGeneratedSerialDescriptor.addElement("slotIds", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = SlotImpressionEngagement.childSerializers;
            // Only variations is wrapped as nullable, matching the nullable decode and encode
            // calls used for index 0.
            return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue()};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] lazyArr = SlotImpressionEngagement.childSerializers;
            boolean reading = true;
            // i collects one bit per element read: 1 for variations, 2 for slotIds, 4 for type.
            // The locals start null, and for an absent element the constructor goes by the mask,
            // not by the null.
            int i = 0;
            List list = null;
            List list2 = null;
            Object obj = null;
            while (reading) {
                // The index -1 ends the loop, and any index outside 0–2 throws
                // UnknownFieldException. Example: input holding only slotIds and type leaves i = 2
                // | 4 = 6.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), list2);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        obj = beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), obj);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built, so a missing-field failure from
            // the constructor comes only after the whole input has been read.
            beginStructure.endStructure(descriptor);
            return new SlotImpressionEngagement(i, list, list2, (SlotImpressionType) obj);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            SlotImpressionEngagement slotImpressionEngagement = (SlotImpressionEngagement) obj;
            // Fails fast when handed a null value instead of writing a partial structure.
            Intrinsics.checkNotNullParameter(slotImpressionEngagement, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = SlotImpressionEngagement.childSerializers;
            // A null variations list is left out unless the encoder asks for defaults; reading it
            // back leaves bit 1 clear, which yields null again.
            if (beginStructure.shouldEncodeElementDefault(descriptor2) || slotImpressionEngagement.variations != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), slotImpressionEngagement.variations);
            }
            // slotIds has no default and is required on input, so it is always written.
            beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), slotImpressionEngagement.slotIds);
            // A type equal to SLOT_IMP is left out unless defaults are requested, because the
            // constructor restores SLOT_IMP when bit 4 is missing.
            if (beginStructure.shouldEncodeElementDefault(descriptor2) || slotImpressionEngagement.type != SlotImpressionType.SLOT_IMP) {
                beginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), slotImpressionEngagement.type);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<SlotImpressionEngagement> serializer() {
            return SlotImpressionEngagementSerializer.INSTANCE;
        }
    }

    static {
        // PUBLICATION lets concurrent first calls each run the supplier, but only the first stored
        // serializer is kept and returned afterwards.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{LazyKt.lazy(lazyMode, new SlotVariationsSerializerSupplier()), LazyKt.lazy(lazyMode, new StringSerializerSupplier()), LazyKt.lazy(lazyMode, new SlotEngagementTypeSerializerSupplier())};
    }

    // seenMask has one bit per decoded element; slotIds (bit 2) is required
    public SlotImpressionEngagement(int seenMask, List list, List list2, SlotImpressionType slotImpressionType) {
        super();
        // Example: a mask of 5 (variations and type seen) gives 5 & 2 = 0, so a
        // MissingFieldException naming slotIds is thrown.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, SlotImpressionEngagementSerializer.INSTANCE.getDescriptor());
            // The preceding call always throws; this statement only ends the branch for the
            // compiler, so the final fields stay definitely assigned.
            throw null;
        }
        // An absent variations element becomes null even if a non-null list was passed in.
        if ((seenMask & 1) == 0) {
            this.variations = null;
        } else {
            this.variations = list;
        }
        this.slotIds = list2;
        // An absent type becomes SLOT_IMP, the same value serialize leaves out.
        if ((seenMask & 4) == 0) {
            this.type = SlotImpressionType.SLOT_IMP;
        } else {
            this.type = slotImpressionType;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotImpressionEngagement)) {
            return false;
        }
        SlotImpressionEngagement slotImpressionEngagement = (SlotImpressionEngagement) obj;
        // Equality, hashCode and toString use variations and slotIds only, so two instances that
        // differ only in type compare equal and hash alike.
        return Intrinsics.areEqual(this.variations, slotImpressionEngagement.variations) && Intrinsics.areEqual(this.slotIds, slotImpressionEngagement.slotIds);
    }

    @Override
    public int hashCode() {
        List list = this.variations;
        // A null variations list counts as 0. Example: variations null and an empty slotIds list
        // give 0 * 31 + 1 = 1, since an empty List hashes to 1.
        return ((list == null ? 0 : list.hashCode()) * 31) + this.slotIds.hashCode();
    }

    @Override
    public String toString() {
        return "SlotImpressionEngagement(variations=" + this.variations + ", slotIds=" + this.slotIds + ')';
    }
}
