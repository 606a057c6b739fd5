/*
 * Models a payload made of a required session and user plus an optional selector, context and
 * options, together with its serializer. Decoding walks element indices, collects the values and a
 * bitmask of which ones arrived, then hands both to the bitmask constructor, which rejects input
 * that lacks session or user. Encoding always writes the two required elements and writes each
 * optional one only when it is non-null or the encoder asks for defaults. Element order in the
 * descriptor, the child serializer array, the index switch and the mask bits must stay the same.
 */
package app.weldevex.models;

import builtins.Serializers;

import descriptors.ModelDescriptor;

import encoding.ModelDecoder;
import encoding.ModelEncoder;

import errors.MissingFields;

import generated.GeneratedDescriptor;
import generated.GeneratedModelSerializer;

import kotlin.jvm.internal.Intrinsics;

import choose.payload.Options;
import models.Selector;

import serialization.ModelSerializer;
import serialization.SerializableModel;
import serialization.UnknownFieldIndexException;

import app.analytics.serializers.UserSerializer;

import java.lang.reflect.InvocationTargetException;

@SerializableModel
final public class ChoosePayload implements Payload {
	/**
	 * Shared entry point whose serializer() returns the serializer singleton.
	 */
	final public static ChoosePayloadCompanion Companion = new ChoosePayloadCompanion();
    final public Session session;
    final public User user;
    final public Selector selector;
    final public WeldeVexContext context;
    final public Options options;

	/**
	 * Used by deserialize, with bit 0 for session, 1 for user, 2 for selector, 3 for context and 4
	 * for options. A clear optional bit yields null whatever argument was passed.
	 */
	public ChoosePayload(int seen, Session session, User user, Selector selector, WeldeVexContext context, Options options) {
		// session and user (bits 0 and 1) are required
		if (3 != (seen & 3)) {
			MissingFields.throwMissingFieldException(seen, 3, ChoosePayloadSerializer.INSTANCE.getDescriptor());
			// throw null ends the branch abruptly, so the final fields need no assignment on this
			// path; should the helper return, a NullPointerException results.
			throw null;
		} else {
			this.session = session;
			this.user = user;
			if ((seen & 4) == 0) {
				this.selector = null;
			} else {
				this.selector = selector;
			}
			if ((seen & 8) == 0) {
				this.context = null;
			} else {
				this.context = context;
			}
			if ((seen & 0x10) == 0) {
				this.options = null;
			} else {
				this.options = options;
			}
		}
	}

	/**
	 * For direct construction: session and user must be non-null, and the rest may be null.
	 */
	public ChoosePayload(Session session, User user, Selector selector, WeldeVexContext context, Options options) {
		Intrinsics.checkNotNullParameter(session, "session");
		Intrinsics.checkNotNullParameter(user, "user");
		this.session = session;
		this.user = user;
		this.selector = selector;
		this.context = context;
		this.options = options;
	}

    final static public class ChoosePayloadCompanion {
		public ModelSerializer<ChoosePayload> serializer() {
			return ChoosePayloadSerializer.INSTANCE;
		}

	}

    final static public class ChoosePayloadSerializer implements GeneratedModelSerializer {
        final public static ChoosePayloadSerializer INSTANCE = new ChoosePayloadSerializer();
        /**
         * Built once in the static block and shared by every serializer call.
         */
        final static private ModelDescriptor descriptor;

		static {
			GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.weldevex.sdk.wrapper.core.models.common.payload.ChoosePayload", INSTANCE, 5);
			// The boolean marks optional elements, and the order of addElement calls fixes each
			// element's index, from 0 for session to 4 for options.
			serialDescriptor.addElement("session", false);
			serialDescriptor.addElement("user", false);
			serialDescriptor.addElement("selector", true);
			serialDescriptor.addElement("context", true);
			serialDescriptor.addElement("options", true);
			descriptor = serialDescriptor;
		}

		@Override
		public ModelSerializer<?>[] childSerializers() {
			// Optional elements get nullable wrappers so that an explicit null can be read and
			// written.
			ModelSerializer selectorSerializer = Serializers.nullable(Selector.Serializer.INSTANCE);
			ModelSerializer contextSerializer = Serializers.nullable(WeldeVexContext.ContextSerializer.INSTANCE);
			ModelSerializer optionsSerializer = Serializers.nullable(Options.Serializer.INSTANCE);
			return new ModelSerializer[]{Session.Serializer.INSTANCE, UserSerializer.INSTANCE, selectorSerializer, contextSerializer, optionsSerializer};
		}

		@Override
		public Object deserialize(ModelDecoder decoder) {
			var dec = decoder.beginStructure(ChoosePayloadSerializer.descriptor);
			var seen = 0;
			var reading = true;
			Session session = null;
			User user = null;
			Selector selector = null;
			WeldeVexContext context = null;
			Options options = null;
			while (reading) {
				// -1 signals that no elements remain, and any index above 4 throws
				// UnknownFieldIndexException.
				final var index = dec.decodeElementIndex(ChoosePayloadSerializer.descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						// The current value is passed in as the previous one, so for a repeated
						// element the decoder decides whether to merge or replace it.
						session = dec.decodeElement(ChoosePayloadSerializer.descriptor, 0, Session.Serializer.INSTANCE, session);
						seen |= 1;
						break;
					case 1:
						user = dec.decodeElement(ChoosePayloadSerializer.descriptor, 1, UserSerializer.INSTANCE, user);
						seen |= 2;
						break;
					case 2:
						selector = dec.decodeNullableElement(ChoosePayloadSerializer.descriptor, 2, Selector.Serializer.INSTANCE, selector);
						seen |= 4;
						break;
					case 3:
						context = dec.decodeNullableElement(ChoosePayloadSerializer.descriptor, 3, WeldeVexContext.ContextSerializer.INSTANCE, context);
						seen |= 8;
						break;
					case 4:
						options = dec.decodeNullableElement(ChoosePayloadSerializer.descriptor, 4, Options.Serializer.INSTANCE, options);
						seen |= 0x10;
						break;
					default:
						throw new UnknownFieldIndexException(index);
				}
			}
			dec.endStructure(ChoosePayloadSerializer.descriptor);
			// Example: input with only session and user gives seen = 3 and a payload with three
			// null optionals; input missing user gives seen & 3 = 1, and the constructor throws.
			return new ChoosePayload(seen, session, user, selector, context, options);
		}

		@Override
		public ModelDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(ModelEncoder encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
			var value = (ChoosePayload) obj;
			Intrinsics.checkNotNullParameter(value, "value");
			var output = encoder.beginStructure(ChoosePayloadSerializer.descriptor);
			var it = ChoosePayloadSerializer.descriptor;
			var selfField = ChoosePayload.Companion;
			var sessionSerializer = Session.Serializer.INSTANCE;
			var session = value.session;
			var options = value.options;
			var context = value.context;
			var selector = value.selector;
			output.encodeElement(it, 0, sessionSerializer, session);
			output.encodeElement(it, 1, UserSerializer.INSTANCE, value.user);
			// An optional element is skipped when null unless defaults are wanted. Example: a null
			// selector with defaults off is left out and reads back as null.
			if (output.shouldEncodeDefaults(it) || selector != null) {
				output.encodeNullableElement(it, 2, Selector.Serializer.INSTANCE, selector);
			}
			if (output.shouldEncodeDefaults(it) || context != null) {
				output.encodeNullableElement(it, 3, WeldeVexContext.ContextSerializer.INSTANCE, context);
			}
			if (output.shouldEncodeDefaults(it) || options != null) {
				output.encodeNullableElement(it, 4, Options.Serializer.INSTANCE, options);
			}
			output.endStructure(it);
		}

	}

}
