/*
 * Builds the SlotImpressionType serializer from the name string and all constants;
 * SlotClickEngagement uses it for type.
 */
package engagement;

import H.w_2;

import enums.SlotImpressionType;

public final class ImpressionEngagementTypeSerializerSupplier implements N9.a_2 {
	@Override
	public final Object d() {
		return w_2.a("com.weldevex.sdk.wrapper.core.enums.EngagementType", SlotImpressionType.values());
	}
}
