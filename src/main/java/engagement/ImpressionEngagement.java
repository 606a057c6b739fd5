/*
 * Models an impression engagement with a required decisionId, optional variations and a type
 * defaulting to IMP, and pairs it with a Serializer that maps these to properties 0, 1 and 2.
 * Decoding collects properties in any order into seenMask bits 1, 2 and 4, and the constructor
 * applies null and IMP for the absent optional ones. Encoding drops variations when null and type
 * when IMP, unless composite.t(descriptor) is true, mirroring those defaults.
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
public final class ImpressionEngagement extends Engagement {
	public static final Companion Companion = new Companion();
	// Lazily created serializers per property; null where a fixed serializer is used.
	public static final A9.h_2<ia.c_2<Object>>[] childSerializers;
	public final String decisionId;
	public final List<Integer> variations;
	public final SlotImpressionType type;

	static {
		A9.j_2 mode = A9.j_2.PUBLICATION;
		// The variations and type serializers come from ClickVariationsSerializerSupplier and
		// EngagementTypeSerializerSupplier; slot 0 is null since decisionId is read with y and
		// written with v.
		childSerializers = new A9.h_2[]{null, A9.i_2.b(mode, new ClickVariationsSerializerSupplier()), A9.i_2.b(mode, new EngagementTypeSerializerSupplier())};
	}

	// seenMask marks which properties were present in the decoded input.
	public ImpressionEngagement(int seenMask, SlotImpressionType type, String decisionId, List variations) {
		// A clear decisionId bit sends the mask and descriptor to v_2.b; if that returns, throw
		// null raises a NullPointerException, so construction never completes.
		if (1 != (seenMask & 1)) {
			v_2.b(seenMask, 1, Serializer.INSTANCE.a());
			throw null;
		}
		this.decisionId = decisionId;
		if ((seenMask & 2) == 0) {
			this.variations = null;
		} else {
			this.variations = variations;
		}
		// Example: seenMask 3 (decisionId and variations) leaves bit 4 clear, so type becomes IMP.
		if ((seenMask & 4) == 0) {
			this.type = SlotImpressionType.IMP;
			return;
		}
		this.type = type;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ImpressionEngagement)) {
			return false;
		}
		ImpressionEngagement impressionEngagement = (ImpressionEngagement) obj;
		if (!O9.p_2.a(this.decisionId, impressionEngagement.decisionId)) {
			return false;
		}
		if (!O9.p_2.a(this.variations, impressionEngagement.variations)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a decisionId hashing to 7 with a list hashing to 4 gives 7 * 31 + 4 = 221.
		int hashCode = this.decisionId.hashCode() * 31;
		List<Integer> list = this.variations;
		return hashCode + (list == null ? 0 : list.hashCode());
	}

	@Override
	public final String toString() {
		return "ImpressionEngagement(decisionId=" + this.decisionId + ", variations=" + this.variations + ')';
	}

	public static final class Serializer implements B_2 {

		public static final Serializer INSTANCE = new Serializer();
		private static final ka.e_2 descriptor;

		static {
			// The boolean passed to l is false only for decisionId, the one property the
			// constructor requires.
			b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.engagment.ImpressionEngagement", INSTANCE, 3);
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
			A9.h_2<ia.c_2<Object>>[] serializers = ImpressionEngagement.childSerializers;
			return new ia.c_2[]{n0_2.a, ja.a_2.b(serializers[1].getValue()), (ia.c_2) serializers[2].getValue()};
		}

		@Override
		public final Object c(la.c_2 decoder) {
			ka.e_2 descriptor = Serializer.descriptor;
			la.a_2 composite = decoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = ImpressionEngagement.childSerializers;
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
					str = composite.y(descriptor, 0);
					seenMask |= 1;
				} else if (index == 1) {
					// Variations use D and type uses g, matching b(), where only the variations
					// serializer passes through ja.a_2.b; the value read so far goes back in as
					// the last argument.
					list = (List) composite.D(descriptor, 1, serializers[1].getValue(), list);
					seenMask |= 2;
				} else if (index == 2) {
					slotImpressionType = (SlotImpressionType) composite.g(descriptor, 2, serializers[2].getValue(), slotImpressionType);
					seenMask |= 4;
				} else {
					// Indices above 2 throw ia.n_2, so a new property needs both a descriptor
					// entry and a branch here.
					throw new ia.n_2(index);
				}
			}
			composite.c(descriptor);
			return new ImpressionEngagement(seenMask, slotImpressionType, str, list);
		}

		@Override
		public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
			ImpressionEngagement other = (ImpressionEngagement) obj;
			O9.p_2.f(other, "value");
			ka.e_2 descriptor = Serializer.descriptor;
			la.b_2 composite = encoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = ImpressionEngagement.childSerializers;
			String str = other.decisionId;
			SlotImpressionType slotImpressionType = other.type;
			List list = other.variations;
			composite.v(descriptor, 0, str);
			if (composite.t(descriptor) || list != null) {
				composite.A(descriptor, 1, serializers[1].getValue(), list);
			}
			if (composite.t(descriptor) || slotImpressionType != SlotImpressionType.IMP) {
				composite.m(descriptor, 2, serializers[2].getValue(), slotImpressionType);
			}
			composite.c(descriptor);
		}
	}

	public static final class Companion {
		public final ia.c_2<ImpressionEngagement> serializer() {
			return Serializer.INSTANCE;
		}
	}
}
