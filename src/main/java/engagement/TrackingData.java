/*
 * Holds a tracking payload of five optional strings and an optional list of TrackingDataEvent
 * records, with its own kotlinx.serialization serializer. deserialize records in a bitmask which
 * elements it saw, builds an empty instance through the marker constructor, and sets each public
 * mutable field to its decoded value or to null. serialize writes a field only when it is non-null
 * or the encoder asks for defaults, so a null field and an absent element mean the same thing in
 * both directions. The events list serializer is kept lazily in a shared static array that
 * childSerializers, deserialize and serialize all read.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TrackingData {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 5 (events) is filled. Slots 0–4 stay null because the string elements use
     * StringSerializer.INSTANCE directly, so getValue must never be called on them.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers;
    /**
     * All six fields are public, mutable and null until set; a null field is written as an absent
     * element.
     */
    public String rri;
    public String sectionID;
    public String reqTs;
    public String userID;
    public String version;
    public List<TrackingDataEvent> events;

    public static final class TrackingDataSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        /**
         * Single shared serializer, returned by Companion.serializer.
         */
        public static final TrackingDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            TrackingDataSerializer serializer = new TrackingDataSerializer();
            INSTANCE = serializer;
            // Six elements, each marked optional, so any subset of them, including none, decodes
            // without error; their order fixes the indexes 0–5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.engagment.TrackingData", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("rri", true);
            pluginGeneratedSerialDescriptor.addElement("sectionID", true);
            pluginGeneratedSerialDescriptor.addElement("reqTs", true);
            pluginGeneratedSerialDescriptor.addElement("userID", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("events", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = TrackingData.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each element serializer is wrapped as nullable, and only events (index 5) is
            // resolved from its lazy.
            return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) lazyArr[5].getValue())};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] lazyArr = TrackingData.childSerializers;
            boolean reading = true;
            // i gets one bit per element read: rri 1, sectionID 2, reqTs 4, userID 8, version 16,
            // events 32.
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            List list = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // The index -1 ends reading; elements may arrive in any order, and an index
                    // above 5 reaches the default branch.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                        break;
                    case 2:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                        break;
                    case 3:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);
                        i |= 8;
                        break;
                    case 4:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str5);
                        i |= 16;
                        break;
                    case 5:
                        // Decodes the whole events list with the lazily built list serializer,
                        // which reads each item through the TrackingDataEvent serializer.
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 5, (KSerializer) lazyArr[5].getValue(), list);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the instance is built, so the decoder finishes the
            // input first.
            beginStructure.endStructure(descriptor);
            // The marker constructor leaves every field null; the checks below then assign each
            // field explicitly.
            TrackingData trackingData = new TrackingData(0);
            // Example: input with only rri and events gives i = 1 | 32 = 33, so sectionID, reqTs,
            // userID and version stay null.
            if ((i & 1) == 0) {
                trackingData.rri = null;
            } else {
                trackingData.rri = str;
            }
            if ((i & 2) == 0) {
                trackingData.sectionID = null;
            } else {
                trackingData.sectionID = str2;
            }
            if ((i & 4) == 0) {
                trackingData.reqTs = null;
            } else {
                trackingData.reqTs = str3;
            }
            if ((i & 8) == 0) {
                trackingData.userID = null;
            } else {
                trackingData.userID = str4;
            }
            if ((i & 16) == 0) {
                trackingData.version = null;
            } else {
                trackingData.version = str5;
            }
            if ((i & 32) == 0) {
                trackingData.events = null;
            } else {
                trackingData.events = list;
            }
            return trackingData;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            TrackingData trackingData = (TrackingData) obj;
            // Fails fast on a null value before any structure is opened.
            Intrinsics.checkNotNullParameter(trackingData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = TrackingData.childSerializers;
            // A null rri is left out unless the encoder asks for index 0's default; decoding maps
            // an absent element back to null, so the value survives a round trip.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || trackingData.rri != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, trackingData.rri);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || trackingData.sectionID != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, trackingData.sectionID);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || trackingData.reqTs != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, trackingData.reqTs);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || trackingData.userID != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, trackingData.userID);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || trackingData.version != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, trackingData.version);
            }
            // events goes through the same lazy list serializer that deserialize uses, and is
            // written only when it is non-null or defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || trackingData.events != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), trackingData.events);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<TrackingData> serializer() {
            return TrackingDataSerializer.INSTANCE;
        }
    }

    static {
        // The array is sized 6 so its index matches the descriptor index, with 5 being events.
        Lazy[] lazyArr = new Lazy[6];
        // PUBLICATION may run the provider more than once under concurrent first access, but only
        // the first serializer is kept.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        lazyArr[5] = LazyKt.lazy(lazyMode, new TrackingDataEventListSerializerProvider());
        childSerializers = lazyArr;
    }

    /**
     * Leaves all fields null for callers to assign directly.
     */
    public TrackingData() {
    }

    // used by the serializer, which sets every field itself
    public TrackingData(int marker) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingData)) {
            return false;
        }
        TrackingData trackingData = (TrackingData) obj;
        // Compares all six fields with null-safe equality; events lists compare element by element
        // under the List contract.
        return Intrinsics.areEqual(this.rri, trackingData.rri) && Intrinsics.areEqual(this.sectionID, trackingData.sectionID) && Intrinsics.areEqual(this.reqTs, trackingData.reqTs) && Intrinsics.areEqual(this.userID, trackingData.userID) && Intrinsics.areEqual(this.version, trackingData.version) && Intrinsics.areEqual(this.events, trackingData.events);
    }

    @Override
    public int hashCode() {
        String str = this.rri;
        int i = 0;
        // Nulls count as 0, and each step multiplies by 31 in int arithmetic. Example: all fields
        // null gives 0; only version "a" (hash 97) gives 97 * 31 = 3007, plus 0 for events.
        int hashCode = (((((((((0 + (str == null ? 0 : str.hashCode())) * 31) + (this.sectionID == null ? 0 : this.sectionID.hashCode())) * 31) + (this.reqTs == null ? 0 : this.reqTs.hashCode())) * 31) + (this.userID == null ? 0 : this.userID.hashCode())) * 31) + (this.version == null ? 0 : this.version.hashCode())) * 31;
        List<TrackingDataEvent> list = this.events;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "TrackingData(rri=" + this.rri + ", sectionID=" + this.sectionID + ", reqTs=" + this.reqTs + ", userID=" + this.userID + ", version=" + this.version + ", events=" + this.events + ')';
    }
}
