/*
 * For variant 0, which ClickEngagement passes, returns w_2.a built from the name string and all
 * SlotImpressionType constants; other variants return B_2.b.
 */
package engagement;

import H.w_2;

import enums.SlotImpressionType;

import na.B_2;

public final class EngagementTypeSerializerProvider implements N9.a_2 {

	public final int variant;

	public EngagementTypeSerializerProvider(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object d() {
		switch (variant) {
			case 0:
				return w_2.a("com.weldevex.sdk.wrapper.core.enums.EngagementType", SlotImpressionType.values());
			default:
				return B_2.b;
		}
	}
}
