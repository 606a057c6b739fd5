/*
 * Models a context record whose seven fields are all optional and nullable, and carries its own
 * serializer. Decoding reads element indices until the end marker, records each present field as a
 * bit in a mask, and builds the object through the mask constructor, which keeps only the flagged
 * fields. Encoding writes a field only when it is non-null or the encoder wants defaults. The
 * collection-typed elements get their serializers from a shared lazy array indexed by element
 * position, so those indices must match the descriptor order.
 */
package app.weldevex.models;

import builtins.Serializers;

import channels.Channel;

import descriptors.ModelDescriptor;

import encoding.ModelDecoder;
import encoding.ModelEncoder;

import generated.GeneratedDescriptor;
import generated.GeneratedModelSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import choose.payload.Branch;
import choose.payload.CartItem;
import choose.payload.PayloadSupplier;

import serialization.ModelSerializer;
import serialization.SerializableModel;
import serialization.UnknownFieldIndexException;

import app.analytics.serializers.ChannelSerializer;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

@SerializableModel
final public class WeldeVexContext {
	/**
	 * Its serializer() returns the ContextSerializer singleton.
	 */
	final public static ContextCompanion Companion = new ContextCompanion();
	// serializers of cart, pageAttributes and listedItems, created on first use
	final public static Lazy<ModelSerializer<Object>>[] childSerializers = new Lazy[]{null, null, null, null,
			LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ItemListSerializerProvider()),
			LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StringMapSerializerProvider()),
			LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PayloadSupplier(1))};
    final public Page page;
    final public Device device;
    final public Branch branch;
    final public Channel channel;
    final public List<CartItem> cart;
    /**
     * Every field may be null, whether it was never set or was decoded as an explicit null.
     */
    final public Map<String, PageAttributesValue> pageAttributes;
    final public List<String> listedItems;

	/**
	 * Builds an all-null context, with all seven fields unset.
	 */
	public WeldeVexContext() { this(null, null, null, null); }


    /**
     * Companion type that holds the serializer accessor; its single instance lives in Companion.
     */
    final static public class ContextCompanion {
		public ModelSerializer<WeldeVexContext> serializer() {
			return ContextSerializer.INSTANCE;
		}

	}

    /**
     * Singleton serializer that also supplies the descriptor shared by its three operations.
     */
    final static public class ContextSerializer implements GeneratedModelSerializer {
        final public static ContextSerializer INSTANCE = new ContextSerializer();
        final static private ModelDescriptor descriptor;

		static {
			// Seven elements, every one of them optional; their order gives the indices 0 to 6
			// used by the switch, the mask bits and the lazy array.
			GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.weldevex.sdk.wrapper.core.models.common.payload.Context", INSTANCE, 7);
			serialDescriptor.addElement("page", true);
			serialDescriptor.addElement("device", true);
			serialDescriptor.addElement("branch", true);
			serialDescriptor.addElement("channel", true);
			serialDescriptor.addElement("cart", true);
			serialDescriptor.addElement("pageAttributes", true);
			serialDescriptor.addElement("listedItems", true);
			descriptor = serialDescriptor;
		}

		@Override
		public ModelSerializer<?>[] childSerializers() {
			ModelSerializer pageSerializer = Serializers.nullable(Page.PageSerializer.INSTANCE);
			ModelSerializer deviceSerializer = Serializers.nullable(Device.DeviceSerializer.INSTANCE);
			ModelSerializer branchSerializer = Serializers.nullable(Branch.Serializer.INSTANCE);
			ModelSerializer channelSerializer = Serializers.nullable(ChannelSerializer.INSTANCE);
			// getValue builds the serializer on first use and caches it. Under PUBLICATION, racing
			// threads may each build one, but all then use the first one stored. Array slots 0 to
			// 3 are null because those elements use singleton serializers directly.
			ModelSerializer cartSerializer = Serializers.nullable(WeldeVexContext.childSerializers[4].getValue());
			ModelSerializer pageAttributesSerializer = Serializers.nullable(WeldeVexContext.childSerializers[5].getValue());
			ModelSerializer listedItemsSerializer = Serializers.nullable(WeldeVexContext.childSerializers[6].getValue());
			return new ModelSerializer[]{pageSerializer, deviceSerializer, branchSerializer, channelSerializer, cartSerializer, pageAttributesSerializer, listedItemsSerializer};
		}

		@Override
		public Object deserialize(ModelDecoder decoder) {
			// Locals start null, and each stays null unless its index is read.
			var dec = decoder.beginStructure(ContextSerializer.descriptor);
			var seen = 0;
			var reading = true;
			Page page = null;
			Device device = null;
			Branch branch = null;
			Channel channel = null;
			List<CartItem> cart = null;
			Map<String, PageAttributesValue> pageAttributes = null;
			List<String> listedItems = null;
			while (reading) {
				// -1 ends the loop, and an index outside 0 to 6 raises UnknownFieldIndexException.
				final var index = dec.decodeElementIndex(ContextSerializer.descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						// The previous value is passed back to the decoder, and a repeated element
						// leaves its bit in seen set.
						page = dec.decodeNullableElement(ContextSerializer.descriptor, 0, Page.PageSerializer.INSTANCE, page);
						seen |= 1;
						break;
					case 1:
						device = dec.decodeNullableElement(ContextSerializer.descriptor, 1, Device.DeviceSerializer.INSTANCE, device);
						seen |= 2;
						break;
					case 2:
						branch = dec.decodeNullableElement(ContextSerializer.descriptor, 2, Branch.Serializer.INSTANCE, branch);
						seen |= 4;
						break;
					case 3:
						channel = dec.decodeNullableElement(ContextSerializer.descriptor, 3, ChannelSerializer.INSTANCE, channel);
						seen |= 8;
						break;
					case 4:
						// The lazy serializers are typed for Object, so the decoded value is cast
						// back to List or Map without a check.
						cart = (List) dec.decodeNullableElement(ContextSerializer.descriptor, 4, WeldeVexContext.childSerializers[4].getValue(), cart);
						seen |= 0x10;
						break;
					case 5:
						pageAttributes = (Map) dec.decodeNullableElement(ContextSerializer.descriptor, 5, WeldeVexContext.childSerializers[5].getValue(), pageAttributes);
						seen |= 0x20;
						break;
					case 6:
						listedItems = (List) dec.decodeNullableElement(ContextSerializer.descriptor, 6, WeldeVexContext.childSerializers[6].getValue(), listedItems);
						seen |= 0x40;
						break;
					default:
						throw new UnknownFieldIndexException(index);
				}
			}
			dec.endStructure(ContextSerializer.descriptor);
			// No field is required, so even an empty structure (seen = 0) yields a context with
			// every field null.
			return new WeldeVexContext(seen, page, device, branch, channel, cart, pageAttributes, listedItems);
		}

		@Override
		public ModelDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(ModelEncoder encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
			var value = (WeldeVexContext) obj;
			// Throws if obj is null, before any structure is opened.
			Intrinsics.checkNotNullParameter(value, "value");
			var listedItems = value.listedItems;
			var pageAttributes = value.pageAttributes;
			var cart = value.cart;
			var channel = value.channel;
			var branch = value.branch;
			var device = value.device;
			var page = value.page;
			var it = ContextSerializer.descriptor;
			var output = encoder.beginStructure(it);
			var lazySerializers = WeldeVexContext.childSerializers;
			// Skipped when null unless defaults are wanted. Example: with defaults off, a context
			// with only page set writes just element 0.
			if (output.shouldEncodeDefaults(it) || page != null) {
				output.encodeNullableElement(it, 0, Page.PageSerializer.INSTANCE, page);
			}
			if (output.shouldEncodeDefaults(it) || device != null) {
				output.encodeNullableElement(it, 1, Device.DeviceSerializer.INSTANCE, device);
			}
			if (output.shouldEncodeDefaults(it) || branch != null) {
				output.encodeNullableElement(it, 2, Branch.Serializer.INSTANCE, branch);
			}
			if (output.shouldEncodeDefaults(it) || channel != null) {
				output.encodeNullableElement(it, 3, ChannelSerializer.INSTANCE, channel);
			}
			if (output.shouldEncodeDefaults(it) || cart != null) {
				output.encodeNullableElement(it, 4, lazySerializers[4].getValue(), cart);
			}
			if (output.shouldEncodeDefaults(it) || pageAttributes != null) {
				output.encodeNullableElement(it, 5, lazySerializers[5].getValue(), pageAttributes);
			}
			if (output.shouldEncodeDefaults(it) || listedItems != null) {
				output.encodeNullableElement(it, 6, lazySerializers[6].getValue(), listedItems);
			}
			// Closes the structure only after all seven elements have been considered.
			output.endStructure(it);
		}

	}

	/**
	 * Leaves cart, pageAttributes and listedItems null, so only the first four fields can be set
	 * through this constructor.
	 */
	public WeldeVexContext(Page page, Device device, Branch branch, Channel channel) {
		this.page = page;
		this.device = device;
		this.branch = branch;
		this.channel = channel;
		this.cart = null;
		this.pageAttributes = null;
		this.listedItems = null;
	}

	// each bit of seen marks a field that the deserializer read
	public WeldeVexContext(int seen, Page page, Device device, Branch branch, Channel channel, List<CartItem> cart, Map<String, PageAttributesValue> pageAttributes, List<String> listedItems) {
		// Example: seen = 0x11 keeps page and cart, and every other field becomes null even if an
		// argument was passed for it.
		if ((seen & 1) == 0) {
			this.page = null;
		} else {
			this.page = page;
		}
		if ((seen & 2) == 0) {
			this.device = null;
		} else {
			this.device = device;
		}
		if ((seen & 4) == 0) {
			this.branch = null;
		} else {
			this.branch = branch;
		}
		if ((seen & 8) == 0) {
			this.channel = null;
		} else {
			this.channel = channel;
		}
		if ((seen & 0x10) == 0) {
			this.cart = null;
		} else {
			this.cart = cart;
		}
		if ((seen & 0x20) == 0) {
			this.pageAttributes = null;
		} else {
			this.pageAttributes = pageAttributes;
		}
		if ((seen & 0x40) == 0) {
			this.listedItems = null;
		} else {
			this.listedItems = listedItems;
		}
	}

	@Override
	public boolean equals(Object other) {
		// The same reference is equal at once; otherwise fields are compared in declaration order,
		// and the first difference returns false.
		if (this == other) {
			return true;
		} else if (!(other instanceof WeldeVexContext)) {
			return false;
		} else {
			if (!Intrinsics.areEqual(this.page, ((WeldeVexContext) other).page)) {
				return false;
			} else if (!Intrinsics.areEqual(this.device, ((WeldeVexContext) other).device)) {
				return false;
			} else if (!Intrinsics.areEqual(this.branch, ((WeldeVexContext) other).branch)) {
				return false;
			} else if (this.channel != ((WeldeVexContext) other).channel) {
				return false;
			} else if (!Intrinsics.areEqual(this.cart, ((WeldeVexContext) other).cart)) {
				return false;
			} else if (!Intrinsics.areEqual(this.pageAttributes, ((WeldeVexContext) other).pageAttributes)) {
				return false;
			} else {
				if (!Intrinsics.areEqual(this.listedItems, ((WeldeVexContext) other).listedItems)) {
					return false;
				}
			}
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier fold over the seven fields with null counted as 0, so an
		// all-null context hashes to 0; int overflow just wraps.
		return (((((((this.page == null ? 0 : this.page.hashCode()) * 31 + (this.device == null ? 0 : this.device.hashCode())) * 31 + (this.branch == null ? 0 : this.branch.hashCode())) * 31 + (this.channel == null ? 0 : this.channel.hashCode())) * 31 + (this.cart == null ? 0 : this.cart.hashCode())) * 31 + (this.pageAttributes == null ? 0 : this.pageAttributes.hashCode())) * 31 + (this.listedItems == null ? 0 : this.listedItems.hashCode()));
	}

	@Override
	public String toString() {
		// Labels the output Context rather than the class name, and prints null for unset fields.
		return "Context(page=" + this.page + ", device=" + this.device + ", branch=" + this.branch + ", channel=" + this.channel + ", cart=" + this.cart + ", pageAttributes=" + this.pageAttributes + ", listedItems=" + this.listedItems + ")";
	}

}
