/*
 * Models a slot click engagement whose required slotId sits at property 1, between optional
 * variations at 0 and a type at 2 defaulting to SLOT_CLICK. Its Serializer decodes in any order,
 * marking seenMask bits 1, 2 and 4 for indices 0, 1 and 2, and the constructor fills in null and
 * SLOT_CLICK for absent optional properties. Encoding omits a null list and a SLOT_CLICK type
 * unless composite.t(descriptor) is true.
 */
package engagement;

import Z9.v_2;

import enums.SlotImpressionType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ma.B_2;
import ma.b0_2;
import ma.n0_2;

@ia.k_2
public final class SlotClickEngagement extends Engagement {
	public static final Companion Companion = new Companion();
	// Lazily created serializers per property; null where a fixed serializer is used.
	public static final A9.h_2<ia.c_2<Object>>[] childSerializers;
	public final List<Integer> variations;
	public final String slotId;
	public final SlotImpressionType type;

	static {
		A9.j_2 mode = A9.j_2.PUBLICATION;
		// Here slot 1 is null because slotId uses the string calls y and v; slots 0 and 2 come
		// from ImpressionVariationsSerializerSupplier and
		// ImpressionEngagementTypeSerializerSupplier.
		childSerializers = new A9.h_2[]{A9.i_2.b(mode, new ImpressionVariationsSerializerSupplier()), null, A9.i_2.b(mode, new ImpressionEngagementTypeSerializerSupplier())};
	}

	// seenMask marks which properties were present in the decoded input.
	public SlotClickEngagement(int seenMask, SlotImpressionType type, String slotId, List variations) {
		// The required bit is 2, not 1, because slotId is index 1; without it v_2.b gets the mask
		// and descriptor, and throw null raises a NullPointerException if that call returns.
		if (2 != (seenMask & 2)) {
			v_2.b(seenMask, 2, Serializer.INSTANCE.a());
			throw null;
		}
		// Example: seenMask 2 means only slotId arrived, giving null variations and type
		// SLOT_CLICK; seenMask 7 keeps all decoded values.
		if ((seenMask & 1) == 0) {
			this.variations = null;
		} else {
			this.variations = variations;
		}
		this.slotId = slotId;
		if ((seenMask & 4) == 0) {
			this.type = SlotImpressionType.SLOT_CLICK;
			return;
		}
		this.type = type;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SlotClickEngagement)) {
			return false;
		}
		SlotClickEngagement slotClickEngagement = (SlotClickEngagement) obj;
		if (!O9.p_2.a(this.variations, slotClickEngagement.variations)) {
			return false;
		}
		if (!O9.p_2.a(this.slotId, slotClickEngagement.slotId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		List<Integer> list = this.variations;
		// Here the list hash is the one multiplied: slotId hashing to 5 with a list hashing to 2
		// gives 5 + 2 * 31 = 67, and a null list gives 5.
		return this.slotId.hashCode() + ((list == null ? 0 : list.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		return "SlotClickEngagement(variations=" + this.variations + ", slotId=" + this.slotId + ')';
	}

	public static final class Serializer implements B_2 {

		public static final Serializer INSTANCE = new Serializer();
		private static final ka.e_2 descriptor;

		static {
			b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.engagment.SlotClickEngagement", INSTANCE, 3);
			pluginGeneratedSerialDescriptor.l("variations", true);
			pluginGeneratedSerialDescriptor.l("slotId", false);
			pluginGeneratedSerialDescriptor.l("type", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public final ka.e_2 a() {
			return descriptor;
		}

		@Override
		public final ia.c_2<?>[] b() {
			A9.h_2<ia.c_2<Object>>[] serializers = SlotClickEngagement.childSerializers;
			// Element order follows the descriptor: variations through ja.a_2.b at 0, n0_2.a for
			// slotId at 1, and the type at 2.
			return new ia.c_2[]{ja.a_2.b(serializers[0].getValue()), n0_2.a, (ia.c_2) serializers[2].getValue()};
		}

		@Override
		public final Object c(la.c_2 decoder) {
			ka.e_2 descriptor = Serializer.descriptor;
			la.a_2 composite = decoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = SlotClickEngagement.childSerializers;
			boolean reading = true;
			List list = null;
			SlotImpressionType slotImpressionType = null;
			int seenMask = 0;
			String str = null;
			while (reading) {
				int index = composite.k(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					// Index 0 here is variations, read with D, and index 1 is slotId, read with y,
					// so each bit maps to a different property than in ClickEngagement.
					list = (List) composite.D(descriptor, 0, serializers[0].getValue(), list);
					seenMask |= 1;
				} else if (index == 1) {
					str = composite.y(descriptor, 1);
					seenMask |= 2;
				} else if (index == 2) {
					slotImpressionType = (SlotImpressionType) composite.g(descriptor, 2, serializers[2].getValue(), slotImpressionType);
					seenMask |= 4;
				} else {
					throw new ia.n_2(index);
				}
			}
			composite.c(descriptor);
			return new SlotClickEngagement(seenMask, slotImpressionType, str, list);
		}

		@Override
		public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
			SlotClickEngagement slotClickEngagement = (SlotClickEngagement) obj;
			O9.p_2.f(slotClickEngagement, "value");
			List list = slotClickEngagement.variations;
			ka.e_2 descriptor = Serializer.descriptor;
			la.b_2 composite = encoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = SlotClickEngagement.childSerializers;
			// variations is handled before slotId is written, so properties go out in index order
			// 0, 1, 2.
			if (composite.t(descriptor) || list != null) {
				composite.A(descriptor, 0, serializers[0].getValue(), list);
			}
			String str = slotClickEngagement.slotId;
			SlotImpressionType slotImpressionType = slotClickEngagement.type;
			composite.v(descriptor, 1, str);
			if (composite.t(descriptor) || slotImpressionType != SlotImpressionType.SLOT_CLICK) {
				composite.m(descriptor, 2, serializers[2].getValue(), slotImpressionType);
			}
			composite.c(descriptor);
		}
	}

	public static final class Companion {
		public final ia.c_2<SlotClickEngagement> serializer() {
			return Serializer.INSTANCE;
		}
	}
}
