/*
 * Defines the engagements payload, a Payload made of a session, a user, an optional context and a
 * list of engagements, together with its kotlinx.serialization serializer. Companion.serializer()
 * returns the single EngagementsPayloadSerializer, whose descriptor fixes the element order
 * session, user, context, engagements and marks only context optional. deserialize gathers
 * elements in any order into locals and a seen bit mask. The mask constructor then rejects input
 * that lacks a required element. serialize always writes the three required elements and writes
 * context only when it is non-null or defaults are requested.
 */
package app.weldevex.models;

import app.analytics.serializers.UserSerializer;
import choose.payload.CurrencySupplier;
import engagement.Engagement;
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

@Serializable
public final class EngagementsPayload implements Payload {

    /**
     * Gives callers EngagementsPayloadSerializer.INSTANCE through serializer() without naming the
     * nested class.
     */
    public static final EngagementsPayloadCompanion Companion = new EngagementsPayloadCompanion();

    /**
     * The user's session.
     */
    public final Session session;

    /**
     * The current user.
     */
    public final User user;

    /**
     * Context data for this payload.
     */
    public final WeldeVexContext context;

    /**
     * The engagements recorded.
     */
    public final List<Engagement> engagements;

    /**
     * Slot 3 holds the lazily created serializer for the engagements list, taken from
     * CurrencySupplier(1). Slots 0 to 2 stay null because session, user and context use serializer
     * singletons directly.
     */
    public static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>>[] childSerializers =
            new kotlin.Lazy[]{
                    null, null, null,
                    LazyKt.lazy(
                            LazyThreadSafetyMode.PUBLICATION,
                            new CurrencySupplier(1))
            };

    // Each bit of seen1 marks a field that was present in the decoded input; session, user and engagements are required.
    public EngagementsPayload(int seen1, Session session, User user, WeldeVexContext context, List engagements) {
        // Mask 11 is bits 1, 2 and 8, the bits of session, user and engagements. For example, if
        // seen1 is 7 (session, user, context), 7 & 11 = 3, which differs from 11, so the call
        // below raises a missing-field exception built from the descriptor.
        if (11 != (seen1 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 11 , (SerialDescriptor)EngagementsPayload.EngagementsPayloadSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement only lets Java treat the
            // branch as ending, which keeps the final fields definitely assigned.
            throw null;
        }
        this.session = session;
        this.user = user;
        // context is the one optional element, so when bit 4 is clear it is null whatever the
        // argument holds.
        if ((seen1 & 4) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        this.engagements = engagements;
    }

    public static final class EngagementsPayloadCompanion {
        public final KSerializer<EngagementsPayload> serializer() {
            return EngagementsPayload.EngagementsPayloadSerializer.INSTANCE;
        }
    }

    public static final class EngagementsPayloadSerializer implements GeneratedSerializer {
        public static final EngagementsPayloadSerializer INSTANCE = new EngagementsPayloadSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order and nullability mirror the descriptor. Only context is wrapped with
            // getNullable, and slot 3 is resolved from the lazy array.
            return new KSerializer[]{((KSerializer<Object>) Session.SessionSerializer.INSTANCE), ((KSerializer<Object>) UserSerializer.INSTANCE), ((KSerializer<Object>) BuiltinSerializersKt.getNullable((KSerializer) WeldeVexContext.ContextSerializer.INSTANCE)), ((KSerializer<Object>) EngagementsPayload.childSerializers[3].getValue())};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int index;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = EngagementsPayload.childSerializers;
            int seen = 0;
            Session session = null;
            User user = null;
            WeldeVexContext context = null;
            List engagements = null;
            boolean reading = true;

            while (reading) {
                index = composite.decodeElementIndex(serialDescriptor);
                // Cases follow the descriptor indexes. -1 ends the loop, and any other unlisted
                // index throws UnknownFieldException.
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        session = (Session) composite.decodeSerializableElement(serialDescriptor, 0, Session.SessionSerializer.INSTANCE, session);
                        seen |= 1;
                        break;
                    case 1:
                        user = (User) composite.decodeSerializableElement(serialDescriptor, 1, UserSerializer.INSTANCE, user);
                        seen |= 2;
                        break;
                    case 2:
                        // context is decoded through the nullable path, so an explicit null in the
                        // input is accepted and still sets bit 4.
                        context = (WeldeVexContext) composite.decodeNullableSerializableElement(serialDescriptor, 2, WeldeVexContext.ContextSerializer.INSTANCE, context);
                        seen |= 4;
                        break;
                    case 3:
                        // The list is decoded with the lazily resolved serializer. Passing the
                        // earlier value gives a repeated element the previous result.
                        engagements = (List) composite.decodeSerializableElement(serialDescriptor, 3, lazySerializers[3].getValue(), engagements);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDescriptor);
            // Required elements are checked inside this constructor, not in the loop, so a missing
            // element surfaces only after endStructure.
            return new EngagementsPayload(seen, session, user, context, engagements);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EngagementsPayload payload = (EngagementsPayload)value;
            // A null value passes the cast but is rejected here with an exception before any field
            // is read.
            Intrinsics.checkNotNullParameter(payload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = EngagementsPayload.childSerializers;
            KSerializer sessionSerializer = (KSerializer)Session.SessionSerializer.INSTANCE;
            Session session = payload.session;
            WeldeVexContext context = payload.context;
            // session and user are written unconditionally, in descriptor order, because the
            // descriptor marks them required.
            composite.encodeSerializableElement(serialDescriptor, 0, sessionSerializer, session);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer)UserSerializer.INSTANCE, payload.user);
            // context is skipped when null unless the encoder asks for default values. Decoding
            // that output leaves bit 4 clear and rebuilds context as null, so nothing is lost.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || context != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, WeldeVexContext.ContextSerializer.INSTANCE, context);
            }

            // engagements is also required, so it is always written, using the same lazily
            // resolved serializer as deserialize.
            composite.encodeSerializableElement(serialDescriptor, 3, lazySerializers[3].getValue(), payload.engagements);
            composite.endStructure(serialDescriptor);
        }

        static {
            // The false flag marks an element required and true marks it optional. Every switch
            // case, seen bit and encode call relies on the index order set here.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.common.payload.EngagementsPayload", (GeneratedSerializer)INSTANCE, 4);
            generatedDescriptor.addElement("session", false);
            generatedDescriptor.addElement("user", false);
            generatedDescriptor.addElement("context", true);
            generatedDescriptor.addElement("engagements", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
