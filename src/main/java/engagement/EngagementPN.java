/*
 * Models an EngagementPN record with a required trackingData and a type defaulting to PN_CLICK,
 * with a Serializer that treats them as properties 0 and 1. Serializer.c collects properties in
 * any order into seenMask bits 1 and 2 and passes the mask to the constructor, which supplies
 * PN_CLICK when bit 2 is clear. Serializer.d writes trackingData on every call and writes type
 * only when it differs from PN_CLICK or composite.t(descriptor) is true.
 */
package engagement;

import Z9.v_2;

import enums.EngagementPNType;

import java.lang.reflect.InvocationTargetException;

import ma.B_2;
import ma.b0_2;

@ia.k_2
public final class EngagementPN extends Engagement {
	public static final Companion Companion = new Companion();
	// Lazily created serializers per property; null where a fixed serializer is used.
	public static final A9.h_2<ia.c_2<Object>>[] childSerializers;
	public final TrackingData trackingData;
	public final EngagementPNType type;

	static {
		EngagementPNTypeSerializerProvider typeProvider = new EngagementPNTypeSerializerProvider(0);
		// Slot 0 is null because trackingData is handled directly by
		// TrackingData.TrackingDataSerializer.INSTANCE; slot 1 feeds the type property.
		childSerializers = new A9.h_2[]{null, A9.i_2.b(A9.j_2.PUBLICATION, typeProvider)};
	}

	// seenMask marks which properties were present in the decoded input.
	public EngagementPN(int seenMask, TrackingData trackingData, EngagementPNType type) {
		// Without bit 1 (trackingData), v_2.b gets the mask and descriptor, and if it returns,
		// throw null raises a NullPointerException, so the record is never built.
		if (1 != (seenMask & 1)) {
			v_2.b(seenMask, 1, Serializer.INSTANCE.a());
			throw null;
		}
		this.trackingData = trackingData;
		// Example: seenMask 1 yields type PN_CLICK; seenMask 3 keeps the decoded type.
		if ((seenMask & 2) == 0) {
			this.type = EngagementPNType.PN_CLICK;
			return;
		}
		this.type = type;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EngagementPN)) {
			return false;
		}
		EngagementPN engagementPN = (EngagementPN) obj;
		if (!O9.p_2.a(this.trackingData, engagementPN.trackingData)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Uses trackingData alone, the same single field that equals compares.
		return this.trackingData.hashCode();
	}

	@Override
	public final String toString() {
		return "EngagementPN(trackingData=" + this.trackingData + ")";
	}

	public static final class Serializer implements B_2 {

		public static final Serializer INSTANCE = new Serializer();
		private static final ka.e_2 descriptor;

		static {
			b0_2 pluginGeneratedSerialDescriptor = new b0_2("com.weldevex.sdk.wrapper.core.models.engagment.EngagementPN", INSTANCE, 2);
			pluginGeneratedSerialDescriptor.l("trackingData", false);
			pluginGeneratedSerialDescriptor.l("type", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public final ka.e_2 a() {
			return descriptor;
		}

		@Override
		public final ia.c_2<?>[] b() {
			A9.h_2<ia.c_2<Object>>[] serializers = EngagementPN.childSerializers;
			return new ia.c_2[]{TrackingData.TrackingDataSerializer.INSTANCE, (ia.c_2) serializers[1].getValue()};
		}

		@Override
		public final Object c(la.c_2 decoder) {
			ka.e_2 descriptor = Serializer.descriptor;
			la.a_2 composite = decoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = EngagementPN.childSerializers;
			boolean reading = true;
			TrackingData trackingData = null;
			EngagementPNType pnType = null;
			int seenMask = 0;
			while (reading) {
				// The loop ends when composite.k returns -1; any index other than 0 or 1 throws
				// ia.n_2 carrying that index, and a repeated property just sets its bit again.
				int index = composite.k(descriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					trackingData = composite.g(descriptor, 0, TrackingData.TrackingDataSerializer.INSTANCE, trackingData);
					seenMask |= 1;
				} else if (index == 1) {
					pnType = (EngagementPNType) composite.g(descriptor, 1, serializers[1].getValue(), pnType);
					seenMask |= 2;
				} else {
					throw new ia.n_2(index);
				}
			}
			composite.c(descriptor);
			return new EngagementPN(seenMask, trackingData, pnType);
		}

		@Override
		public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
			EngagementPN engagementPN = (EngagementPN) obj;
			O9.p_2.f(engagementPN, "value");
			ka.e_2 descriptor = Serializer.descriptor;
			la.b_2 composite = encoder.b(descriptor);
			A9.h_2<ia.c_2<Object>>[] serializers = EngagementPN.childSerializers;
			TrackingData.TrackingDataSerializer trackingDataSerializer = TrackingData.TrackingDataSerializer.INSTANCE;
			TrackingData trackingData = engagementPN.trackingData;
			EngagementPNType pnType = engagementPN.type;
			composite.m(descriptor, 0, trackingDataSerializer, trackingData);
			// Leaving out PN_CLICK still round-trips, because the constructor restores PN_CLICK
			// when bit 2 is clear.
			if (composite.t(descriptor) || pnType != EngagementPNType.PN_CLICK) {
				composite.m(descriptor, 1, serializers[1].getValue(), pnType);
			}
			composite.c(descriptor);
		}
	}

	public static final class Companion {
		public final ia.c_2<EngagementPN> serializer() {
			return Serializer.INSTANCE;
		}
	}
}
