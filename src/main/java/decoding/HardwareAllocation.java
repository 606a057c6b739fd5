package decoding;

import android.graphics.ImageDecoder;

/** Sets the allocator value to {@link ImageDecoder#ALLOCATOR_HARDWARE}. */
public final class
HardwareAllocation
{
	/**
	 * Call only from inside the header callback, before the pixels are decoded.
	 */
	public static void
	  useHardwareAllocator( ImageDecoder decoder )
	{
		decoder.setAllocator( ImageDecoder.ALLOCATOR_HARDWARE );
	}
}
