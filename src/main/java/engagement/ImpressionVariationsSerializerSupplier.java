/*
 * Returns a new ma.d_2 wrapping G_2.a; SlotClickEngagement uses it for variations.
 */
package engagement;

import ma.G_2;

public final class ImpressionVariationsSerializerSupplier implements N9.a_2 {
	@Override
	public final Object d() {
		return new ma.d_2<>(G_2.a);
	}
}
