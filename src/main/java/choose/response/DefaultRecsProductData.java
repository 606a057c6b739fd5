/*
 * Holds optional product details for recommendations: nine mutable, nullable fields with a
 * kotlinx.serialization serializer that maps them to snake_case element names such as group_id and
 * in_stock. Deserialization reads elements in any order through a switch and marks each seen index
 * in a bit mask. It then creates an empty instance and copies in each field whose bit is set, so
 * absent elements end up null. Serialization skips a null field unless the encoder asks for
 * defaults. Product type, categories and keywords get their serializers lazily through the static
 * serializers array, while the other six use built-in serializers directly.
 */
package choose.response;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import enums.ProductType;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DefaultRecsProductData extends RecsPayloadBase {
    public static final Companion Companion = new Companion();
    /**
     * Holds Lazy serializers at indices 0, 7 and 8 only; the other slots are null and must not be
     * read.
     */
    public static final Lazy<KSerializer<Object>>[] serializers;
    /**
     * Every field is optional; null means the element was absent or explicitly null in the input.
     */
    public ProductType productType;
    public String groupId;
    public String name;
    public String url;
    /**
     * Boxed so that null can mean no price was given, rather than a sentinel 0.
     */
    public Float price;
    public Boolean inStock;
    public String imageUrl;
    public List<String> categories;
    public List<String> keywords;
    /**
     * Leaves all fields null; callers set them directly because they are public and mutable.
     */
    public DefaultRecsProductData() {
    }
    /**
     * Used by deserialize. Like the no-argument constructor it leaves every field null, and
     * deserialize then assigns the fields one by one.
     */
    public DefaultRecsProductData(int mask) {
    }
    public static final class DefaultRecsProductDataSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final DefaultRecsProductDataSerializer instance = new DefaultRecsProductDataSerializer();
        private static final SerialDescriptor descriptor;
        static {
            // All nine elements are optional, so a missing key never causes a missing-field error.
            // The index order here is what the switch cases, the mask bits and the serializers
            // array follow.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.choose.response.DefaultRecsProductData", instance, 9);
            builder.addElement("product_type", true);
            builder.addElement("group_id", true);
            builder.addElement("name", true);
            builder.addElement("url", true);
            builder.addElement("price", true);
            builder.addElement("in_stock", true);
            builder.addElement("image_url", true);
            builder.addElement("categories", true);
            builder.addElement("keywords", true);
            descriptor = builder;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers = DefaultRecsProductData.serializers;
            // Reading slots 0, 7 and 8 forces their Lazy on this call; each value is wrapped as
            // nullable.
            KSerializer productTypeSerializer = BuiltinSerializersKt.getNullable(serializers[0].getValue());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nine entries in descriptor order: product type, three strings, price, stock flag,
            // the image URL string, then the two lists.
            return new KSerializer[]{productTypeSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[7].getValue()), BuiltinSerializersKt.getNullable(serializers[8].getValue())};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor1);
            // Read once so that every case below fetches lazy serializers from the same array.
            Lazy<KSerializer<Object>>[] serializers = DefaultRecsProductData.serializers;
            List keywords = null;
            int decoding = 1;
            // Bit 2^i is set when element i is seen, so index 4 (price) sets 16 and index 8
            // (keywords) sets 256.
            int bitMask = 0;
            ProductType productType = null;
            String groupId = null;
            String name = null;
            String url = null;
            Float price = null;
            Boolean inStock = null;
            String imageUrl = null;
            List categories = null;
            while (decoding != 0) {
                int i = input.decodeElementIndex(descriptor1);
                if (i != -1) {
                    switch (i) {
                        case 0:
                            // Enum values go through the lazy ProductType serializer in slot 0; a
                            // null in the input is stored as null.
                            productType = (ProductType) input.decodeNullableSerializableElement(descriptor1, 0, serializers[0].getValue(), productType);
                            bitMask |= 1;
                            continue;
                        case 1:
                            groupId = (String) input.decodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, groupId);
                            bitMask |= 2;
                            continue;
                        case 2:
                            name = (String) input.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, name);
                            bitMask |= 4;
                            continue;
                        case 3:
                            url = (String) input.decodeNullableSerializableElement(descriptor1, 3, StringSerializer.INSTANCE, url);
                            bitMask |= 8;
                            continue;
                        case 4:
                            price = (Float) input.decodeNullableSerializableElement(descriptor1, 4, FloatSerializer.INSTANCE, price);
                            bitMask |= 16;
                            continue;
                        case 5:
                            inStock = (Boolean) input.decodeNullableSerializableElement(descriptor1, 5, BooleanSerializer.INSTANCE, inStock);
                            bitMask |= 32;
                            continue;
                        case 6:
                            imageUrl = (String) input.decodeNullableSerializableElement(descriptor1, 6, StringSerializer.INSTANCE, imageUrl);
                            bitMask |= 64;
                            continue;
                        case 7:
                            // Lists use the lazy serializers in slots 7 and 8, whose elements may
                            // themselves be null.
                            categories = (List) input.decodeNullableSerializableElement(descriptor1, 7, serializers[7].getValue(), categories);
                            bitMask |= 128;
                            continue;
                        case 8:
                            keywords = (List) input.decodeNullableSerializableElement(descriptor1, 8, serializers[8].getValue(), keywords);
                            bitMask |= 256;
                            continue;
                        default:
                            // An index outside 0 to 8 is an unknown element and aborts decoding.
                            throw new UnknownFieldException(i);
                    }
                }
                // Reached only when decodeElementIndex returned -1, because every case either
                // continues the loop or throws.
                decoding = 0;
            }
            // Must follow the loop so the decoder finishes the object before the instance is
            // filled.
            input.endStructure(descriptor1);
            // Fields absent from the input stay null.
            DefaultRecsProductData value = new DefaultRecsProductData(0);
            // For example, input with only name and price gives bitMask 4 | 16 = 20. Only the
            // tests for bits 4 and 16 then take the else branch and copy a decoded value.
            if ((bitMask & 1) == 0) {
                value.productType = null;
            } else {
                value.productType = productType;
            }
            if ((bitMask & 2) == 0) {
                value.groupId = null;
            } else {
                value.groupId = groupId;
            }
            if ((bitMask & 4) == 0) {
                value.name = null;
            } else {
                value.name = name;
            }
            if ((bitMask & 8) == 0) {
                value.url = null;
            } else {
                value.url = url;
            }
            if ((bitMask & 16) == 0) {
                value.price = null;
            } else {
                value.price = price;
            }
            if ((bitMask & 32) == 0) {
                value.inStock = null;
            } else {
                value.inStock = inStock;
            }
            if ((bitMask & 64) == 0) {
                value.imageUrl = null;
            } else {
                value.imageUrl = imageUrl;
            }
            if ((bitMask & 128) == 0) {
                value.categories = null;
            } else {
                value.categories = categories;
            }
            if ((bitMask & 256) == 0) {
                value.keywords = null;
            } else {
                value.keywords = keywords;
            }
            return value;
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            DefaultRecsProductData product = (DefaultRecsProductData) obj;
            // Rejects a null object before any output is started.
            Intrinsics.checkNotNullParameter(product, "value");
            SerialDescriptor descriptor1 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor1);
            Lazy<KSerializer<Object>>[] serializers = DefaultRecsProductData.serializers;
            // Null fields are only written when the output asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor1, 0) || product.productType != null) {
                output.encodeNullableSerializableElement(descriptor1, 0, serializers[0].getValue(), product.productType);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 1) || product.groupId != null) {
                output.encodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, product.groupId);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 2) || product.name != null) {
                output.encodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, product.name);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 3) || product.url != null) {
                output.encodeNullableSerializableElement(descriptor1, 3, StringSerializer.INSTANCE, product.url);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 4) || product.price != null) {
                output.encodeNullableSerializableElement(descriptor1, 4, FloatSerializer.INSTANCE, product.price);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 5) || product.inStock != null) {
                output.encodeNullableSerializableElement(descriptor1, 5, BooleanSerializer.INSTANCE, product.inStock);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 6) || product.imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor1, 6, StringSerializer.INSTANCE, product.imageUrl);
            }
            // For example, when defaults are not encoded, a product whose categories is null and
            // whose keywords is a list writes only keywords of these two elements.
            if (output.shouldEncodeElementDefault(descriptor1, 7) || product.categories != null) {
                output.encodeNullableSerializableElement(descriptor1, 7, serializers[7].getValue(), product.categories);
            }
            if (output.shouldEncodeElementDefault(descriptor1, 8) || product.keywords != null) {
                output.encodeNullableSerializableElement(descriptor1, 8, serializers[8].getValue(), product.keywords);
            }
            // Closes the structure even when every field was skipped, so an all-null product with
            // defaults off encodes with no elements.
            output.endStructure(descriptor1);
        }
    }

    public static final class Companion {
        public final KSerializer<DefaultRecsProductData> serializer() {
            return DefaultRecsProductData.DefaultRecsProductDataSerializer.instance;
        }
    }
    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 0 builds the ProductType enum serializer, and slots 7 and 8 build the
        // nullable-string list serializers. In PUBLICATION mode, the first value published is kept
        // if threads race.
        serializers = new Lazy[]{LazyKt.lazy(mode, new ProductTypeSerializerProvider()), null, null, null, null, null, null, LazyKt.lazy(mode, new CategoriesSerializerProvider()), LazyKt.lazy(mode, new KeywordsSerializerProvider())};
    }
}
