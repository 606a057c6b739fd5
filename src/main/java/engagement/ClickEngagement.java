/*
 * Models a click engagement with a required decisionId, an optional variations list and a type
 * defaulting to CLICK, plus a Serializer that handles them as properties 0, 1 and 2. Serializer.c
 * reads properties in any order, sets one seenMask bit per index and passes the mask to the
 * constructor, which fills defaults for absent optional ones. Serializer.d leaves out an optional
 * property when it equals that default, unless composite.t(descriptor) is true, so the omitted
 * fields decode back to the same values.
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
public final class ClickEngagement extends Engagement {
	public static final Companion Companion = new Companion();
	// Lazily created serializers per property; null where a fixed serializer is used.
	public static final A9.h_2<ia.c_2<Object>>[] childSerializers;
	public final String decisionId;
	public final List<Integer> variations;
	public final SlotImpressionType type;

	static {
		A9.j_2 mode = A9.j_2.PUBLICATION;
		childSerializers = new A9.h_2[]{null, A9.i_2.b(mode, new VariationsSerializerProvider(0)), A9.i_2.b(mode, new EngagementTypeSerializerProvider(0))};
	}

	// seenMask marks which properties were present in the decoded input.
	public ClickEngagement(int seenMask, SlotImpressionType type, String decisionId, List variations) {
		// Bit 1 marks decisionId; when it is clear, v_2.b receives the mask, the required bits and
		// the descriptor, and if that call returns, throw null raises a NullPointerException, so
		// no instance is built.
		if (1 != (seenMask & 1)) {
			v_2.b(seenMask, 1, Serializer.INSTANCE.a());
			throw null;
		}
		this.decisionId = decisionId;
		// Example: input with only decisionId gives seenMask 1, so variations becomes null and
		// type CLICK; all three present gives 7 and keeps every decoded value.
		if ((seenMask & 2) == 0) {
			this.variations = null;
		} else {
			this.variations = variations;
		}
		if ((seenMask & 4) == 0) {
			this.type = SlotImpressionType.CLICK;
			return;
		}
		this.type = type;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ClickEngagement)) {
			return false;
		}
		ClickEngagement clickEngagement = (ClickEngagement) obj;
		if (!O9.p_2.a(this.decisionId, clickEngagement.decisionId)) {
			return false;
		}
		if (!O9.p_2.a(this.variations, clickEngagement.variations)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a decisionId hashing to 10 with null variations gives 10 * 31 + 0 = 310.
		int hashCode = this.decisionId.hashCode() * 31;
		List<Integer> list = this.variations;
		return hashCode + (list == null ? 0 : list.hashCode());
	}

	@Override
	public final String toString() {
		return "ClickEngagement(decisionId=" + this.decisionId + ", variations=" + this.variations + ')';
	}

	public static final class Serializer implements B_2 {

		public static final Serializer INSTANCE = new Serializer();
		private static final ka.e_2 descriptor;

		static {
			// INSTANCE is declared above this block, so it is already set when passed here; the
			// second argument of l is true exactly for the two properties the constructor
			// defaults.
			b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.engagment.ClickEngagement", INSTANCE, 3);
			pluginGeneratedSerialDescriptor.l("decisionId", false);
			pluginGeneratedSerialDescriptor.l("variations", true);
			pluginGeneratedSerialDescriptor.l("type", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public final ka.e_2 a() {
			return descriptor;
		}

		@Override
		public final ia.c_2<?>[] b() {
			A9.h_2<ia.c_2<Object>>[] serializers = ClickEngagement.childSerializers;
			return new ia.c_2[]{n0_2.a, ja.a_2.b(serializers[1].getValue()), (ia.c_2) serializers[2].getValue()};
		}

		@Override
		public final Object c(la.c_2 decoder) {
			ka.e_2 descriptor = Serializer.descriptor;
			la.a_2 composite = decoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = ClickEngagement.childSerializers;
			boolean reading = true;
			List list = null;
			SlotImpressionType slotImpressionType = null;
			int seenMask = 0;
			String str = null;
			while (reading) {
				// composite.k returns the next property index or -1 when none remain; any index
				// above 2 throws ia.n_2 carrying that index.
				int index = composite.k(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					str = composite.y(descriptor, 0);
					seenMask |= 1;
				} else if (index == 1) {
					list = (List) composite.D(descriptor, 1, serializers[1].getValue(), list);
					seenMask |= 2;
				} else if (index == 2) {
					slotImpressionType = (SlotImpressionType) composite.g(descriptor, 2, serializers[2].getValue(), slotImpressionType);
					seenMask |= 4;
				} else {
					throw new ia.n_2(index);
				}
			}
			composite.c(descriptor);
			return new ClickEngagement(seenMask, slotImpressionType, str, list);
		}

		@Override
		public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
			ClickEngagement clickEngagement = (ClickEngagement) obj;
			O9.p_2.f(clickEngagement, "value");
			ka.e_2 descriptor = Serializer.descriptor;
			la.b_2 composite = encoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = ClickEngagement.childSerializers;
			String str = clickEngagement.decisionId;
			SlotImpressionType slotImpressionType = clickEngagement.type;
			List variations = clickEngagement.variations;
			composite.v(descriptor, 0, str);
			// A null list is skipped unless composite.t(descriptor) is true; on decode the clear
			// bit 2 restores null, the same value that was skipped.
			if (composite.t(descriptor) || variations != null) {
				composite.A(descriptor, 1, serializers[1].getValue(), variations);
			}
			if (composite.t(descriptor) || slotImpressionType != SlotImpressionType.CLICK) {
				composite.m(descriptor, 2, serializers[2].getValue(), slotImpressionType);
			}
			composite.c(descriptor);
		}
	}

	public static final class Companion {
		public final ia.c_2<ClickEngagement> serializer() {
			return Serializer.INSTANCE;
		}
	}
}
