/*
 * Holds one tracking event of five optional strings and an optional integer list, vars, with its
 * own kotlinx.serialization serializer. deserialize reads elements in any order and records in a
 * bitmask which ones it saw. It then creates an empty instance through the marker constructor and
 * sets each public mutable field to its decoded value or to null. serialize writes each field only
 * when it is non-null or the encoder asks for defaults, so absence and null mean the same. The
 * vars serializer is held lazily in a shared static array, and TrackingData reads lists of these
 * events through TrackingDataEventSerializer.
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
public final class TrackingDataEvent {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 (vars) is filled. The other five slots stay null because the string elements use
     * StringSerializer.INSTANCE directly, so getValue must never be called on them.
     */
    public static final Lazy<KSerializer<Object>>[] childSerializers;
    /**
     * All six fields are public, mutable and null until set; a null field is written as an absent
     * element.
     */
    public String ver;
    public String expVisitId;
    public String smech;
    public List<Integer> vars;
    public String exp;
    public String mech;

    public static final class TrackingDataEventSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        /**
         * Single shared serializer, used by Companion.serializer and by the event list serializer
         * built in TrackingDataEventListSerializerProvider.
         */
        public static final TrackingDataEventSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            TrackingDataEventSerializer serializer = new TrackingDataEventSerializer();
            INSTANCE = serializer;
            // Six elements, each marked optional, so any subset decodes without a missing-field
            // error; their order fixes the indexes 0–5 used below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.engagment.TrackingDataEvent", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("ver", true);
            pluginGeneratedSerialDescriptor.addElement("expVisitId", true);
            pluginGeneratedSerialDescriptor.addElement("smech", true);
            pluginGeneratedSerialDescriptor.addElement("vars", true);
            pluginGeneratedSerialDescriptor.addElement("exp", true);
            pluginGeneratedSerialDescriptor.addElement("mech", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = TrackingDataEvent.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each element serializer is wrapped as nullable, and vars at index 3 is resolved from
            // its lazy.
            return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue()), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] lazyArr = TrackingDataEvent.childSerializers;
            boolean reading = true;
            // i gets one bit per element read: ver 1, expVisitId 2, smech 4, vars 8, exp 16, mech
            // 32.
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            List list = null;
            String str4 = null;
            String str5 = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // The index -1 ends reading; any index above 5 reaches the default branch and
                    // throws UnknownFieldException.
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
                        // vars is decoded by the lazily built integer list serializer rather than
                        // StringSerializer.
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str5);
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
            TrackingDataEvent trackingDataEvent = new TrackingDataEvent(0);
            // Example: input with only vars and mech gives i = 8 | 32 = 40, so ver, expVisitId,
            // smech and exp stay null.
            if ((i & 1) == 0) {
                trackingDataEvent.ver = null;
            } else {
                trackingDataEvent.ver = str;
            }
            if ((i & 2) == 0) {
                trackingDataEvent.expVisitId = null;
            } else {
                trackingDataEvent.expVisitId = str2;
            }
            if ((i & 4) == 0) {
                trackingDataEvent.smech = null;
            } else {
                trackingDataEvent.smech = str3;
            }
            if ((i & 8) == 0) {
                trackingDataEvent.vars = null;
            } else {
                trackingDataEvent.vars = list;
            }
            if ((i & 16) == 0) {
                trackingDataEvent.exp = null;
            } else {
                trackingDataEvent.exp = str4;
            }
            if ((i & 32) == 0) {
                trackingDataEvent.mech = null;
            } else {
                trackingDataEvent.mech = str5;
            }
            return trackingDataEvent;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            TrackingDataEvent trackingDataEvent = (TrackingDataEvent) obj;
            // Fails fast on a null value before any structure is opened.
            Intrinsics.checkNotNullParameter(trackingDataEvent, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = TrackingDataEvent.childSerializers;
            // A null ver is left out unless the encoder asks for index 0's default; decoding maps
            // an absent element back to null, so the value survives a round trip.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || trackingDataEvent.ver != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, trackingDataEvent.ver);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || trackingDataEvent.expVisitId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, trackingDataEvent.expVisitId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || trackingDataEvent.smech != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, trackingDataEvent.smech);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || trackingDataEvent.vars != null) {
                // vars uses the same lazy list serializer as deserialize, and is written only when
                // it is non-null or defaults are requested.
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), trackingDataEvent.vars);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || trackingDataEvent.exp != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, trackingDataEvent.exp);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || trackingDataEvent.mech != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, trackingDataEvent.mech);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<TrackingDataEvent> serializer() {
            // Returns the shared serializer singleton.
            return TrackingDataEventSerializer.INSTANCE;
        }
    }

    static {
        // The array is sized 6 so its index matches the descriptor index, with 3 being vars.
        Lazy[] lazyArr = new Lazy[6];
        // PUBLICATION may run the provider more than once under concurrent first access, but only
        // the first serializer is kept.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        lazyArr[3] = LazyKt.lazy(lazyMode, new IntegerListSerializerProvider());
        childSerializers = lazyArr;
    }

    /**
     * Leaves all fields null for callers to assign directly.
     */
    public TrackingDataEvent() {
    }

    // used by the serializer, which sets every field itself
    public TrackingDataEvent(int marker) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingDataEvent)) {
            return false;
        }
        TrackingDataEvent trackingDataEvent = (TrackingDataEvent) obj;
        // Compares all six fields with null-safe equality; vars compares element by element under
        // the List contract.
        return Intrinsics.areEqual(this.ver, trackingDataEvent.ver) && Intrinsics.areEqual(this.expVisitId, trackingDataEvent.expVisitId) && Intrinsics.areEqual(this.smech, trackingDataEvent.smech) && Intrinsics.areEqual(this.vars, trackingDataEvent.vars) && Intrinsics.areEqual(this.exp, trackingDataEvent.exp) && Intrinsics.areEqual(this.mech, trackingDataEvent.mech);
    }

    @Override
    public int hashCode() {
        String str = this.ver;
        int i = 0;
        // Nulls count as 0, and each step multiplies by 31 in int arithmetic, which can wrap.
        // Example: only mech "a" (hash 97) gives 97, while only ver "a" gives 97 * 31^5 =
        // 2777027647, which wraps to -1517939649.
        int hashCode = (((((((((0 + (str == null ? 0 : str.hashCode())) * 31) + (this.expVisitId == null ? 0 : this.expVisitId.hashCode())) * 31) + (this.smech == null ? 0 : this.smech.hashCode())) * 31) + (this.vars == null ? 0 : this.vars.hashCode())) * 31) + (this.exp == null ? 0 : this.exp.hashCode())) * 31;
        if (this.mech != null) {
            i = this.mech.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields appear as the text null, and vars prints through the list's own toString.
        sb.append("TrackingDataEvent(ver=").append(this.ver).append(", expVisitId=").append(this.expVisitId).append(", smech=").append(this.smech).append(", vars=").append(this.vars).append(", exp=").append(this.exp).append(", mech=").append(this.mech).append(')');
        return sb.toString();
    }
}
