/*
 * Returns a new ma.d_2 wrapping n0_2.a, the element listed for string ids.
 */
package engagement;

import ma.n0_2;

public final class StringSerializerSupplier implements N9.a_2 {
	@Override
	public final Object d() {
		return new ma.d_2<>(n0_2.a);
	}
}
