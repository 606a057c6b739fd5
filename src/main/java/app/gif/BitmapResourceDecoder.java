package app.gif;

import engine.Resource;

import gifdecoder.GifDecoder;

import app.image.load.OptionsMap;
import app.image.load.ResourceDecoder;

import pools.BitmapPool;

import resources.BitmapResource;

/**
 * A {@link ResourceDecoder} that wraps the next frame of a {@link GifDecoder} in a bitmap resource.
 */
public final class BitmapResourceDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;

  public BitmapResourceDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final boolean handles(Object source, OptionsMap options) {
    // Accepts every source. decode casts it to GifDecoder, so nothing else may reach this decoder.
    return true;
  }

  @Override
  public final Resource decode(
      Object source,
      int width,
      int height,
      OptionsMap options) {
    // width and height are not used. The frame is pooled through bitmapPool.
    return BitmapResource.obtain(((GifDecoder) source).getNextFrame(), bitmapPool);
  }
}
