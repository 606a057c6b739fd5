/*
 * Defines a page record (type, location, data list, referrer and a mutable locale) with its
 * kotlinx.serialization serializer. The one-argument constructor, also reached through
 * PageCompanion.createHomepage, builds a HOMEPAGE with an empty data list; the mask constructor
 * serves decoding. PageSerializer's descriptor orders the elements type, location, data, referrer,
 * locale and marks only locale optional, so decoding fails unless the first four are present.
 * Encoding always writes those four, including a null referrer, and writes locale only when it is
 * set or defaults are requested.
 */
package app.weldevex.models;

import enums.PageType;
import choose.payload.PageTypeSupplier;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Page {
    /**
     * Gives callers PageSerializer.INSTANCE through serializer(), and also hosts createHomepage.
     */
    public static final PageCompanion Companion = new PageCompanion();

    /**
     * The type of page.
     */
    public final PageType type;

    /**
     * The page's location.
     */
    public final String location;

    /**
     * Additional metadata of the page.
     */
    public final List<String> data;

    /**
     * The referrer for the page.
     */
    public final String referrer;

    /**
     * The locale of the user.
     */
    public String locale;

    /**
     * Slots 0 and 2 hold lazily created serializers for type and data, made by PageTypeSupplier(1)
     * and PageTypeSupplier(0). location, referrer and locale use StringSerializer directly, so
     * their slots stay null.
     */
    public static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>>[] childSerializers =
            new kotlin.Lazy[]{
                    LazyKt.lazy(
                            LazyThreadSafetyMode.PUBLICATION,
                            new PageTypeSupplier(1)),
                    null,
                    LazyKt.lazy(
                            LazyThreadSafetyMode.PUBLICATION,
                            new PageTypeSupplier(0)),
                    null, null
            };

    /**
     * Constructor to create a page of type homepage.
     */
    public Page(String location) {
        this.type = PageType.HOMEPAGE;
        this.location = location;
        // Kotlin's emptyList gives an immutable empty list, so data is never null here and is
        // encoded as an empty collection.
        this.data = CollectionsKt.emptyList();
        // referrer and locale start as null. The serializer still writes referrer as an explicit
        // null, while under default settings locale is left out.
        this.referrer = null;
        this.locale = null;
    }

    // Not usable: always fails.
    public Page() {
        throw null;
    }

    // Each bit of seen1 marks a field that was present in the decoded input; all but locale are required.
    public Page(int seen1, PageType pageType, String location, List data, String referrer, String locale) {
        // Mask 15 covers bits 1, 2, 4 and 8 (type, location, data, referrer). For example, with
        // seen1 = 31 (all five read), 31 & 15 = 15 and construction goes on. With seen1 = 23
        // (referrer absent, locale present), 23 & 15 = 7, so the missing-field exception is
        // thrown.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15 , (SerialDescriptor)Page.PageSerializer.INSTANCE.getDescriptor());
            // The helper always throws. This statement only marks the branch as ending, so the
            // final fields stay definitely assigned.
            throw null;
        }
        this.type = pageType;
        this.location = location;
        this.data = data;
        this.referrer = referrer;
        // Only locale depends on its bit, and it stays null when bit 16 is clear.
        if ((seen1 & 16) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
    }

    /**
     * Stateless singleton that encodes and decodes Page; descriptor is assigned once, in the
     * static block at the end.
     */
    public static final class PageSerializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        public static final PageSerializer INSTANCE = new PageSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // type and data are not wrapped with getNullable, so those two elements must not be
            // null. referrer and locale are nullable strings.
            return new KSerializer[]{((KSerializer<Object>) Page.childSerializers[0].getValue()), StringSerializer.INSTANCE, ((KSerializer<Object>) Page.childSerializers[2].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int index;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = Page.childSerializers;
            PageType type = null;
            String location = null;
            List<String> data = null;
            String referrer = null;
            String locale = null;
            int seen = 0;
            boolean reading = true;

            while (reading) {
                index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Indexes 0 to 4 follow the descriptor, and any other index
                // throws UnknownFieldException.
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = (PageType) composite.decodeSerializableElement(serialDescriptor, 0, lazySerializers[0].getValue(), type);
                        seen |= 1;
                        break;
                    case 1:
                        // location is read with decodeStringElement, so it is always a non-null
                        // string and no earlier value is passed in.
                        location = (String)composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        data = (List) composite.decodeSerializableElement(serialDescriptor, 2, lazySerializers[2].getValue(), data);
                        seen |= 4;
                        break;
                    case 3:
                        // referrer is nullable, so an explicit null in the input still counts as
                        // present; it sets bit 8 and satisfies the required check.
                        referrer = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, referrer);
                        seen |= 8;
                        break;
                    case 4:
                        locale = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, locale);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDescriptor);
            // The constructor validates the mask, so a missing required element fails here, after
            // endStructure.
            return new Page(seen, type, location, data, referrer, locale);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Page page = (Page)value;
            // A null value passes the cast but is rejected here with an exception before any field
            // is read.
            Intrinsics.checkNotNullParameter(page, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = Page.childSerializers;
            // The four required elements are written unconditionally, so reading the output back
            // sets all of bits 1 to 8.
            composite.encodeSerializableElement(serialDescriptor, 0, lazySerializers[0].getValue(), page.type);
            composite.encodeStringElement(serialDescriptor, 1, page.location);
            composite.encodeSerializableElement(serialDescriptor, 2, lazySerializers[2].getValue(), page.data);
            // Written even when referrer is null, because an absent referrer would fail the
            // required check on decode.
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, page.referrer);
            // locale is skipped when null unless the encoder asks for defaults. It is the optional
            // element, so decoding that output leaves it null anyway.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || page.locale != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, page.locale);
            }

            composite.endStructure(serialDescriptor);
        }

        static {
            // Five elements in index order, and only locale is flagged true (optional). This is
            // why the mask constructor checks 15 and handles bit 16 on its own.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.common.payload.Page", (GeneratedSerializer)INSTANCE, 5);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("location", false);
            generatedDescriptor.addElement("data", false);
            generatedDescriptor.addElement("referrer", false);
            generatedDescriptor.addElement("locale", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    public static final class PageCompanion {
        public final KSerializer<Page> serializer() {
            return Page.PageSerializer.INSTANCE;
        }

        /**
         * Creates a new homepage.
         *
         * @param location The location of the page
         * @return A new page of type HOMEPAGE with the given location
         */
        public static Page createHomepage(Page.PageCompanion companion, String location) {
            // The result has type HOMEPAGE, an empty data list and null referrer and locale, all
            // set by Page(String).
            return new Page(location);
        }
    }
}
