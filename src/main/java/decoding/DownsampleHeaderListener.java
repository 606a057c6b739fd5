/*
 * Options are read once in the constructor and applied to each decoder when its header is decoded.
 * In order, it picks the allocator, takes an extra step when PREFER_RGB_565 is requested, installs
 * a partial-image listener, and sets a target size scaled from the source dimensions. Last, when a
 * color space option is present, it sets a target color space.
 */
package decoding;

import A1.B_2;
import A1.e_2;
import A1.p_2;
import A1.w_2;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.image.load.b_2;
import app.image.load.h_2;
import app.image.load.i_2;

/**
 * Header callback for {@link ImageDecoder} that picks the allocator, the target size and the
 * target color space of the decoded image.
 */
public final class
DownsampleHeaderListener
  implements ImageDecoder.OnHeaderDecodedListener
{
	public final B_2
	  hardwareConfig = B_2.a();
    public final int requestedWidth;
	public final int requestedHeight;
	public final b_2 decodeFormat;
	public final p_2 sizeStrategy;
	public final boolean hardwareAllowed;
	public final i_2 colorSpace;

	public DownsampleHeaderListener( int requestedWidth, int requestedHeight, h_2 options )
	{
		this.requestedWidth  = requestedWidth;
		this.requestedHeight = requestedHeight;
		decodeFormat = options.c( w_2.f );
		sizeStrategy = options.c( p_2.f );
		// True only when the option is present and true; a missing option counts as false.
		hardwareAllowed = options.c( w_2.i ) != null
		                  && options.c( w_2.i ).booleanValue();
		colorSpace = options.c( w_2.g );
	}

	@Override
	public void
	  onHeaderDecoded( ImageDecoder decoder,
	                   ImageDecoder.ImageInfo info,
	                  ImageDecoder.Source source )
	{
		if( hardwareConfig.c( requestedWidth, requestedHeight, hardwareAllowed, false ) )
		{
			HardwareAllocation.useHardwareAllocator( decoder );
		}
		else
		{
			A1.d_2.b( decoder );
		}

		if( decodeFormat == b_2.PREFER_RGB_565 )
		{
			e_2.b( decoder );
		}

		// The listener returns false, so truncated or broken input ends in a decode error rather
		// than a partly filled image.
		decoder.setOnPartialImageListener( new HeaderPartialListener() );

		Size size = info.getSize();

		// A requested dimension of Integer.MIN_VALUE is replaced by the source dimension before
		// the factor is computed.
		int targetWidth   = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
		int targetHeight  = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
		float scaleFactor = sizeStrategy.b( size.getWidth(), size.getHeight(), targetWidth,
		                                    targetHeight );

		// Both sides use one factor, keeping the aspect ratio. For example, a 1001x500 source with
		// factor 0.25 gives 250.25 and 125.0, rounded to 250x125.
		int resizedWidth  = Math.round( scaleFactor * size.getWidth() );
		int resizedHeight = Math.round( scaleFactor * size.getHeight() );

		if( Log.isLoggable( "ImageDecoder", Log.VERBOSE ) )
		{
			size.getWidth();
			size.getHeight();
		}

		decoder.setTargetSize( resizedWidth, resizedHeight );

		// Without a color space option, the decoder's default is left in place.
		if( colorSpace != null )
		{
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
			{
				// Display P3 is used only when it was requested and the source's own color space
				// is wide gamut. Every other case, including a null source color space, gets sRGB.
				boolean isP3Eligible =
				  colorSpace == i_2.DISPLAY_P3
				  && info.getColorSpace() != null
				  && info.getColorSpace().isWideGamut();
				decoder.setTargetColorSpace( ColorSpace.get( isP3Eligible ? ColorSpace.Named.DISPLAY_P3
				                                                          : ColorSpace.Named.SRGB ) );
			}
			else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
			{
				decoder.setTargetColorSpace(
				  F6.d_2.a() );
			}
		}
	}
}
