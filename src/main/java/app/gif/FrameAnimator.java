/*
 * Plays a GIF by decoding one frame at a time through a shared bitmap request and showing each
 * frame at its scheduled time. scheduleNextFrame advances the decoder and builds a request for it
 * with a fresh FrameTarget, whose onResourceReady posts message 1 to the main-thread handler at
 * the frame's display time. FrameMessageCallback then calls onFrameLoaded, which makes the frame
 * current, notifies the FrameReadyListeners, posts message 2 to clear the previous target and
 * schedules the next frame. isRunning, isLoading and isDestroyed gate this loop; scheduleNextFrame
 * does nothing while isLoading is true, which it sets before each new request and onFrameLoaded
 * clears.
 */
package app.gif;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import bitmaptransform.BitmapTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.CacheStrategy;

import gifdecoder.GifFrame;
import gifdecoder.GifFrameDecoder;
import gifdecoder.GifHeader;

import imaging.BitmapUtil;
import imaging.Preconditions;

import java.util.ArrayList;

import loading.Transformation;

import pools.BitmapPool;

import request.RequestOptions;

import app.cache.keys.ObjectKey;

import target.CustomTarget;

/**
 * A class for managing creation and display of GIF frames over a period of time.
 */
public final class FrameAnimator {
  public final RequestManager requestManager;

  public final BitmapPool bitmapPool;
  public final Handler handler;
  /**
   * Holds FrameReadyListener items, walked from the end to the start each time a new frame becomes
   * current.
   */
  public final ArrayList frameCallbacks;

  /**
   * Frame request shared by every load; setTransformation replaces it with a copy that also
   * carries the frame transformation.
   */
  public RequestBuilder<Bitmap> requestBuilder;
  public final GifFrameDecoder gifDecoder;

  public boolean isRunning;
  public boolean isLoading;
  public boolean isDestroyed;
  /**
   * Frame given to setTransformation; it goes back to bitmapPool and is nulled when the first
   * decoded frame becomes current.
   */
  public Bitmap frameBitmap;

  public int frameWidth;
  public int frameHeight;
  /**
   * frameTarget is the newest request's target, currentFrame holds the bitmap being shown, and
   * queuedFrame keeps a frame that arrived while stopped.
   */
  public FrameTarget frameTarget;
  public FrameTarget currentFrame;
  public FrameTarget queuedFrame;
  /**
   * Byte size, like frameWidth and frameHeight, comes from the frame passed to setTransformation.
   */
  public int bitmapSize;
  public Transformation<Bitmap> frameTransformation;

  public FrameAnimator(
      Glide GIF,
      GifFrameDecoder glideAnimationDecoder,
      int width,
      int height,
      BitmapTransformation contentTransformation,
      Bitmap fFrame) {
    BitmapPool pool = GIF.p;
    ContextWrapper context = GIF.r;
    RequestManager manager = Glide.with(context.getBaseContext());
    RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context.getBaseContext()).asBitmap();
    CacheStrategy strategy = CacheStrategy.NONE;
    // Frames are never reused from the disk or memory cache, and each is resized to width by
    // height.
    RequestBuilder<Bitmap> frameBuilder =
        bitmapBuilder.apply(
            ((RequestOptions)
                    ((RequestOptions) new RequestOptions().diskCacheStrategy(strategy).useAnimationPool())
                        .skipMemoryCache())
                .override(width, height));
    frameCallbacks = new ArrayList<>();
    requestManager = manager;
    // Frame delivery and target clearing both go through this main-looper handler, so
    // onFrameLoaded and the clear calls run on the main thread.
    Handler mainHandler = new Handler(Looper.getMainLooper(), new FrameMessageCallback());
    bitmapPool = pool;
    handler = mainHandler;

    requestBuilder = frameBuilder;
    gifDecoder = glideAnimationDecoder;
    // Must come last: it applies the transformation onto requestBuilder, which is only assigned
    // just above.
    setTransformation(contentTransformation, fFrame);
  }

  public final void setTransformation(Transformation<Bitmap> transformation, Bitmap targetFrame) {
    Preconditions.checkNotNull(transformation, "Argument must not be null");
    frameTransformation = transformation;
    Preconditions.checkNotNull(targetFrame, "Argument must not be null");
    frameBitmap = targetFrame;
    // The returned builder replaces the field, so every later request carries this transformation.
    requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation, true));
    bitmapSize = BitmapUtil.getBitmapByteSize(targetFrame);
    frameWidth = targetFrame.getWidth();
    frameHeight = targetFrame.getHeight();
  }

  public final void scheduleNextFrame() {
    // Calls while stopped or while a frame is loading do nothing, so one request is pending at a
    // time.
    if (isRunning && !isLoading) {
      FrameTarget target = queuedFrame;
      // A frame that arrived while stopped is shown before any new decode starts.
      if (target != null) {
        queuedFrame = null;
        onFrameLoaded(target);
      } else {
        isLoading = true;
        GifFrameDecoder animationDecoder = gifDecoder;
        GifHeader header = animationDecoder.header;
        int resourceCount = header.frameCount;
        // Delay of the current frame: 0 without frames, -1 for an out-of-range pointer.
        int resourceIndex =
            resourceCount <= 0 || animationDecoder.framePointer < 0
                ? 0
                : (animationDecoder.framePointer < 0 || animationDecoder.framePointer >= resourceCount)
                    ? -1
                    : ((GifFrame) header.frames.get(animationDecoder.framePointer))
                        .delay;
        // Display time on the uptime clock, the base sendMessageAtTime uses; a 100 ms delay read
        // at uptime 5000 gives 5100.
        long EVENT = SystemClock.uptimeMillis() + resourceIndex;
        // Advanced after reading the delay, so the wait belongs to the frame now on screen and the
        // target records the next frame's index.
        animationDecoder.advance();
        frameTarget = new FrameTarget(handler, animationDecoder.framePointer, EVENT);
        RequestBuilder<Bitmap> actor = requestBuilder;
        // A random signature gives each request its own cache key, so loading the same decoder
        // object again does not return an earlier frame.
        actor = actor.apply(
            (RequestOptions) new RequestOptions().signature(
                new ObjectKey(Math.random()))
        ).load(animationDecoder);
        actor.I(frameTarget, actor);
      }
    }
  }

  public final void onFrameLoaded(final FrameTarget nextFrameTarget) {
    // Cleared first so the scheduleNextFrame call at the end can start the next request.
    isLoading = false;

    // After destruction a frame is only cleared, never shown.
    if (isDestroyed) {
      handler.obtainMessage(2, nextFrameTarget).sendToTarget();
      return;
    }

    // While stopped the frame is kept, so scheduleNextFrame shows it later without decoding again.
    if (!isRunning) {
      queuedFrame = nextFrameTarget;
      return;
    }

    // A target whose bitmap was dropped by onLoadCleared is skipped, but the next frame is still
    // scheduled below.
    if (nextFrameTarget.resource != null) {
      // The setTransformation frame goes back to the pool once, when the first decoded frame
      // replaces it.
      if (frameBitmap != null) {
        bitmapPool.put(frameBitmap);
        frameBitmap = null;
      }
      FrameTarget previousTarget = currentFrame;
      currentFrame = nextFrameTarget;
      // Walking from the end keeps the loop valid if a listener removes itself from the list
      // during onFrameReady.
      for (int i = frameCallbacks.size() - 1; i >= 0; i--) {
        FrameReadyListener listener = (FrameReadyListener) frameCallbacks.get(i);
        listener.onFrameReady();
      }
      // The previous frame is released only after listeners have moved to the new one, and through
      // message 2 rather than directly.
      if (previousTarget != null) {
        handler.obtainMessage(2, previousTarget).sendToTarget();
      }
    }
    scheduleNextFrame();
  }

  /**
   * Receives one decoded frame and carries its decoder index and display time.
   */
  public static final class FrameTarget extends CustomTarget<Bitmap> {
    public final Handler handler;
    public final int frameIndex;
    public final long targetTime;

    public Bitmap resource;

    public FrameTarget(Handler targetHandler, int index, long targetTimeTime) {
      handler = targetHandler;
      frameIndex = index;
      targetTime = targetTimeTime;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
      // Dropping the bitmap makes onFrameLoaded skip this target instead of showing it.
      resource = null;
    }

    @Override
    public final void onResourceReady(Object resourceObject) {
      Bitmap bitmapResource = (Bitmap) resourceObject;
      resource = bitmapResource;
      // Message 1 delivers the loaded frame at its display time.
      Message msg = handler.obtainMessage(1, this);
      handler.sendMessageAtTime(msg, targetTime);
    }
  }

  public final class FrameMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
      // 1: a frame is ready to show, 2: a target can be cleared.
      if (message.what == 1) {
        onFrameLoaded((FrameTarget) message.obj);
        return true;
      }
      if (message.what == 2) {
        FrameTarget target = (FrameTarget) message.obj;
        // Message 2 covers both replaced frames and frames that arrive after destruction.
        requestManager.clear(target);
      }

      return false;
    }
  }

  /**
   * Called on the main thread each time currentFrame changes to a frame that has a bitmap.
   */
  public interface FrameReadyListener {
    void onFrameReady();
  }
}
