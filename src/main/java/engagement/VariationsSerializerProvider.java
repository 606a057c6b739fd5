/*
 * Variant 0, which ClickEngagement passes, yields a new ma.d_2 wrapping G_2.a for variations;
 * other variants return v_2.b.
 */
package engagement;

import ma.G_2;

import na.v_2;

public final class VariationsSerializerProvider implements N9.a_2 {

	public final int variant;

	public VariationsSerializerProvider(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object d() {
		switch (variant) {
			case 0:
				return new ma.d_2<>(G_2.a);
			default:
				return v_2.b;
		}
	}
}
