/*
 * Returning false makes ImageDecoder throw the DecodeException instead of returning a partly
 * decoded image.
 */
package decoding;

import android.graphics.ImageDecoder;

/** Rejects partially decoded images. */
public final class
HeaderPartialListener
  implements ImageDecoder.OnPartialImageListener
{
	@Override
	public boolean
	  onPartialImage( ImageDecoder.DecodeException exception )
	{
		return false;
	}
}
