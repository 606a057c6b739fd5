/*
 * Defines an immutable device record with four nullable fields (type, ip, dateTime, id) and the
 * kotlinx.serialization serializer that reads and writes it. Companion.serializer() returns the
 * single DeviceSerializer, whose descriptor fixes the element order type, ip, dateTime, id. The
 * deserialize switch cases, the bit positions of the seen mask and the encode calls all depend on
 * that order. Decoding accepts elements in any order, records each arrival in a bit mask and
 * builds the object through the mask constructor. Encoding skips null fields unless the encoder
 * asks for default values.
 */
package app.weldevex.models;

import app.analytics.serializers.LocalDateSerializer;
import app.weldevex.types.DeviceType;
import choose.payload.DeviceTypeSupplier;
import java.util.Date;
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

/**
 * The annotation only marks the class for kotlinx.serialization; reading and writing are done by
 * the nested DeviceSerializer that Companion hands out.
 */
@Serializable
public final class Device {

    /**
     * Callers reach DeviceSerializer.INSTANCE through Companion.serializer() without naming the
     * nested class.
     */
    public static final DeviceCompanion Companion = new DeviceCompanion();

    /**
     * Every field may be null: no constructor requires a value, and the descriptor marks all four
     * elements as optional.
     */
    public final DeviceType type;
    public final String ip;
    public final Date dateTime;
    public final String id;

    /**
     * Holds one lazy slot per element, indexed like the descriptor. Only slot 0 is filled, and its
     * value is used as the serializer for type. The other elements use serializers referenced
     * directly, so their slots stay null. PUBLICATION mode may let concurrent first calls each run
     * the supplier, but only one result is kept.
     */
    public static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>>[] childSerializers =
            new kotlin.Lazy[]{
                    LazyKt.lazy(
                            LazyThreadSafetyMode.PUBLICATION,
                            new DeviceTypeSupplier(1)),
                    null,
                    null,
                    null
            };

    /**
     * Creates a new instance with the given parameters.
     *
     * @param date The date of the device
     */
    public Device(Date date) {
        // Only dateTime comes from the argument and the other three fields are null, so two
        // devices built with equal dates compare equal.
        this.type = null;
        this.ip = null;
        this.dateTime = date;
        this.id = null;
    }

    /**
     * Creates a new empty instance.
     */
    public Device()
    {
        // Delegates with a null date, so all four fields are null and every instance built this
        // way equals the others.
        this((Date) null);
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public Device(int seen, DeviceType deviceType, String ip, Date dateTime, String id) {
        // Bit values 1, 2, 4 and 8 follow element indexes 0 to 3. For example, with seen = 5 (type
        // and dateTime read), type and dateTime keep their arguments, while ip and id become null
        // even if non-null values were passed.
        if ((seen & 1) == 0) {
            this.type = null;
        } else {
            this.type = deviceType;
        }
        if ((seen & 2) == 0) {
            this.ip = null;
        } else {
            this.ip = ip;
        }
        if ((seen & 4) == 0) {
            this.dateTime = null;
        } else {
            this.dateTime = dateTime;
        }
        if ((seen & 8) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device other = (Device) obj;
        // type is compared by identity. The other three fields go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals on the first value.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(ip, other.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateTime, other.dateTime)) {
            return false;
        }
        return Intrinsics.areEqual(id, other.id);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. For
        // example, with only ip = "a" (hash 97): 0*31 = 0, (0+97)*31 = 3007, (3007+0)*31 = 93217,
        // then +0 gives 93217. It covers the same four fields as equals, so equal devices hash
        // equally.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        result = (result + (ip == null ? 0 : ip.hashCode())) * 31;
        result = (result + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as the word null.
        return "Device(type=" + type +
               ", ip=" + ip +
               ", dateTime=" + dateTime +
               ", id=" + id +
               ')';
    }

    public static final class DeviceCompanion {
        public final KSerializer<Device> serializer() {
            return DeviceSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that kotlinx.serialization calls to encode and decode Device. Its
     * descriptor is assigned once, in the static block at the end.
     */
    public static final class DeviceSerializer implements GeneratedSerializer {
        public static final DeviceSerializer INSTANCE = new DeviceSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Each element serializer is wrapped with getNullable because all four fields may hold
         * null. The array order must match the descriptor indexes.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(Device.childSerializers[0].getValue()),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int index;
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is paired with the endStructure call after the loop. In between, the
            // decoder reports elements one index at a time.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = Device.childSerializers;
            DeviceType type = null;
            String ip = null;
            Date dateTime = null;
            String id = null;
            int seen = 0;
            boolean reading = true;

            while (reading) {
                index = composite.decodeElementIndex(serialDescriptor);
                // decodeElementIndex yields -1 once the structure has no more elements. Any index
                // outside 0 to 3 ends decoding with UnknownFieldException.
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so a repeated element
                        // is given the earlier result. Each case also sets its element's bit in
                        // seen.
                        type = (DeviceType)composite.decodeNullableSerializableElement(serialDescriptor, 0, lazySerializers[0].getValue(), type);
                        seen |= 1;
                        break;
                    case 1:
                        ip = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ip);
                        seen |= 2;
                        break;
                    case 2:
                        dateTime = (Date)composite.decodeNullableSerializableElement(serialDescriptor, 2, LocalDateSerializer.INSTANCE, dateTime);
                        seen |= 4;
                        break;
                    case 3:
                        id = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, id);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDescriptor);
            // All four elements are optional, so a missing element just leaves its field null.
            // Decoding an empty structure yields the same state as new Device().
            return new Device(seen, type, ip, dateTime, id);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Device device = (Device)value;
            // A null value gets past the cast but is rejected here with an exception before any
            // field is read.
            Intrinsics.checkNotNullParameter(device, "value");
            String id = device.id;
            Date dateTime = device.dateTime;
            String ip = device.ip;
            DeviceType type = device.type;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = Device.childSerializers;

            // A null field is written only when shouldEncodeElementDefault returns true, which
            // means the encoder wants default values; otherwise the element is left out. For
            // example, under the default setting new Device(d) writes only dateTime.
            if(composite.shouldEncodeElementDefault(serialDescriptor, 0) || type != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, lazySerializers[0].getValue(), type);
            }

            if(composite.shouldEncodeElementDefault(serialDescriptor, 1) || ip != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ip);
            }

            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || dateTime != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, LocalDateSerializer.INSTANCE, dateTime);
            }

            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || id != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, id);
            }

            composite.endStructure(serialDescriptor);
        }

        static {
            // Lists four elements in index order, with the true flag marking each one optional;
            // that flag is why deserialize accepts input missing any of them. Formats see the
            // serial name given here, not the Java class name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.common.payload.Device", INSTANCE, 4);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("ip", true);
            generatedDescriptor.addElement("dateTime", true);
            generatedDescriptor.addElement("id", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
