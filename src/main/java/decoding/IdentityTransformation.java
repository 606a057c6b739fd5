/*
 * Stateless no-op transformation: b returns the given resource itself whatever the output size,
 * and a adds nothing to the digest.
 */
package decoding;

import android.content.Context;

import java.security.MessageDigest;

import app.image.load.l_2;

import t1.u_2;

/** A {@link l_2} that does not transform the image. */
public final class
IdentityTransformation<T>
  implements l_2<T>
{
	/**
	 * One shared instance is enough because the class holds no state.
	 */
	public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

	@Override
	public u_2<T>
	  b( Context context,
	            u_2<T> resource,
	            int outWidth,
	            int outHeight )
	{
		return resource;
	}

	@Override
	public void a( MessageDigest messageDigest ) {}
}
