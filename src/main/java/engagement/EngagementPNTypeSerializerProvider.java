/*
 * For variant 0, which EngagementPN passes, returns w_2.a built from the name string and all
 * EngagementPNType constants; any other variant returns na.d_2.b.
 */
package engagement;

import H.w_2;

import enums.EngagementPNType;

public final class EngagementPNTypeSerializerProvider implements N9.a_2 {

	public final int variant;

	public EngagementPNTypeSerializerProvider(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object d() {
		switch (variant) {
			case 0:
				return w_2.a("com.weldevex.sdk.wrapper.core.enums.EngagementPNType", EngagementPNType.values());
			default:
				return na.d_2.b;
		}
	}
}
