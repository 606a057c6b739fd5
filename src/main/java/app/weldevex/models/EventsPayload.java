/*
 * Defines the events payload, a Payload made of a session, a user, an optional context and a list
 * of events, together with its kotlinx.serialization serializer. Companion.serializer() returns
 * the single EventsPayloadSerializer, whose descriptor orders the elements session, user, context,
 * events and marks only context optional. Decoding collects elements in any order and flags each
 * in a seen mask. The mask constructor then throws if session, user or events is absent. Encoding
 * always writes those three and adds context only when it is non-null or defaults are requested.
 */
package app.weldevex.models;

import app.analytics.serializers.UserSerializer;
import choose.payload.ProductSupplier;
import app.event.models.Event2;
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
public final class EventsPayload implements Payload {

    /**
     * Gives callers EventsPayloadSerializer.INSTANCE through serializer() without naming the
     * nested class.
     */
    public static final EventsPayloadCompanion Companion = new EventsPayloadCompanion();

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
     * The events recorded.
     */
    public final List<Event2> events;

    /**
     * Slot 3 holds the lazily created serializer for the events list, built from
     * ProductSupplier(1). The other slots stay null because session, user and context use
     * serializer singletons referenced directly.
     */
    public static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>>[] childSerializers =
            new kotlin.Lazy[]{
                    null, null, null,
                    LazyKt.lazy(
                            LazyThreadSafetyMode.PUBLICATION,
                            new ProductSupplier(1))
            };

    // Each bit of seen1 marks a field that was present in the decoded input; session, user and events are required.
    public EventsPayload(int seen1, Session session, User user, WeldeVexContext context, List events) {
        // 11 is 1 | 2 | 8, the bits of session, user and events. For example, a decode that saw
        // session, context and events gives seen1 = 13, and 13 & 11 = 9, so the missing user is
        // reported.
        if (11 != (seen1 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 11 , (SerialDescriptor)EventsPayload.EventsPayloadSerializer.INSTANCE.getDescriptor());
            // The helper call above always throws. This statement only lets Java see the branch
            // end, so the final fields count as definitely assigned.
            throw null;
        }
        this.session = session;
        this.user = user;
        // Only context depends on its bit, and it falls back to null when bit 4 is clear.
        if ((seen1 & 4) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        this.events = events;
    }

    public static final class EventsPayloadCompanion {
        public final KSerializer<EventsPayload> serializer() {
            return EventsPayload.EventsPayloadSerializer.INSTANCE;
        }
    }

    public static final class EventsPayloadSerializer implements GeneratedSerializer {
        public static final EventsPayloadSerializer INSTANCE = new EventsPayloadSerializer();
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
            // Only context gets a nullable wrapper, matching its optional flag. The events
            // serializer is taken from lazy slot 3.
            return new KSerializer[]{((KSerializer<Object>) Session.SessionSerializer.INSTANCE), ((KSerializer<Object>) UserSerializer.INSTANCE), ((KSerializer<Object>) BuiltinSerializersKt.getNullable((KSerializer) WeldeVexContext.ContextSerializer.INSTANCE)), ((KSerializer<Object>) EventsPayload.childSerializers[3].getValue())};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int index;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = EventsPayload.childSerializers;
            int seen = 0;
            Session session = null;
            User user = null;
            WeldeVexContext context = null;
            List events = null;
            boolean reading = true;

            while (reading) {
                index = composite.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the elements. Indexes 0 to 3 match the descriptor, and
                // anything else throws UnknownFieldException.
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
                        // An explicit null context in the input still counts as present and sets
                        // bit 4.
                        context = (WeldeVexContext) composite.decodeNullableSerializableElement(serialDescriptor, 2, WeldeVexContext.ContextSerializer.INSTANCE, context);
                        seen |= 4;
                        break;
                    case 3:
                        // Hands the previous list in as the old value, so a repeated events
                        // element receives the earlier result.
                        events = (List) composite.decodeSerializableElement(serialDescriptor, 3, lazySerializers[3].getValue(), events);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(serialDescriptor);
            // The constructor checks the seen mask, so a structure missing a required element
            // fails here, after endStructure.
            return new EventsPayload(seen, session, user, context, events);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EventsPayload payload = (EventsPayload) value;
            // A null value survives the cast but is rejected here with an exception before any
            // field is read.
            Intrinsics.checkNotNullParameter(payload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazySerializers = EventsPayload.childSerializers;
            // session and user are required elements and are always written, in descriptor order.
            composite.encodeSerializableElement(serialDescriptor, 0, Session.SessionSerializer.INSTANCE, payload.session);
            composite.encodeSerializableElement(serialDescriptor, 1, UserSerializer.INSTANCE, payload.user);
            // A null context is omitted unless the encoder asks for default values. Since context
            // is optional, reading that output back gives null again.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || payload.context != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, WeldeVexContext.ContextSerializer.INSTANCE, payload.context);
            }

            // events is required and written unconditionally, using the serializer held in slot 3.
            composite.encodeSerializableElement(serialDescriptor, 3, lazySerializers[3].getValue(), payload.events);
            composite.endStructure(serialDescriptor);
        }

        static {
            // Four elements in index order; only context is flagged true, meaning optional. This
            // is why the mask constructor checks 11 and treats bit 4 separately.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.weldevex.sdk.wrapper.core.models.common.payload.EventsPayload", (GeneratedSerializer)INSTANCE, 4);
            generatedDescriptor.addElement("session", false);
            generatedDescriptor.addElement("user", false);
            generatedDescriptor.addElement("context", true);
            generatedDescriptor.addElement("events", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

}
