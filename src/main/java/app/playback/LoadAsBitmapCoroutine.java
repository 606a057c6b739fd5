/*
 * Coroutine body that loads the bitmap for one URI through the delegate's image loader and returns
 * it as the coroutine's result. k is the entry point: it has l create a fresh instance that
 * carries over the delegate and URI, then runs that instance's n with A_2.a as the starting
 * result. n prepares the load request and reads its creator. It checks that it is not on the main
 * thread, builds a request and a string key from the creator, and returns the value produced by
 * the f() call on the o9.c_2.e result.
 */
package app.playback;

import A9.A_2;
import A9.n_2;

import E9.f_2;

import G9.e_2;
import G9.i_2;

import N9.p_2;

import Z9.D_2;

import android.net.Uri;
import android.os.Looper;

import imageloader.ViewModelFactory;

import o9.k_2;
import o9.s_2;
import o9.v_2;
import o9.w_2;

@e_2(c = "com.jalmeno.mediaclient.core.common.player.session.PlayerNotificationDelegate$DescriptionAdapter$loadAsBitmap$2$1", f = "PlayerNotificationDelegate.kt", l = {}, m = "invokeSuspend")
public final class LoadAsBitmapCoroutine extends i_2 implements p_2 {
    // Owner whose imageLoader field supplies the load request; it is shared with every copy made
    // by l.
    public final PlayerNotificationDelegate delegate;
    // Image address handed to the loader on each run.
    public final Uri uri;
    // Passes the completion to the superclass together with the arity 2; k and l both build
    // instances through this constructor.
    public LoadAsBitmapCoroutine(PlayerNotificationDelegate delegate, Uri uri, f_2<? super LoadAsBitmapCoroutine> obsolete) {
        super(2, (f_2) obsolete);
        this.delegate = delegate;
        this.uri = uri;
    }
    @Override
    public final Object k(Object p1, Object p2) {
        D_2 scope = (D_2) p1;
        // Runs n on a new instance rather than on this one, so each call gets its own coroutine
        // object.
        return ((LoadAsBitmapCoroutine) l((f_2) p2, scope)).n(A_2.a);
    }
    @Override
    public final f_2 l(f_2 obsolete, Object value) {
        // The value argument is ignored; only the delegate and URI carry over to the new instance.
        return new LoadAsBitmapCoroutine(this.delegate, this.uri, obsolete);
    }
    // Loads the image synchronously; must run off the main thread.
    @Override
    public final Object n(Object result) {
        F9.a_2 suspended = F9.a_2.COROUTINE_SUSPENDED;
        n_2.b(result);
        ViewModelFactory.LoadRequest request = this.delegate.imageLoader.load(this.uri);
        request.prepare();
        w_2 creator = request.requestCreator;
        s_2 picasso = creator.a;
        // Timestamp taken before the thread check and later passed to creator.a to build the
        // request.
        long nanoTime = System.nanoTime();
        StringBuilder sb = o9.D_2.a;
        Thread ourThread = Looper.getMainLooper().getThread();
        Thread currentThread = Thread.currentThread();
        // Only a thread other than the main looper's thread goes on to load; on the main thread
        // control falls through to the exception at the end.
        if (!(ourThread == currentThread)) {
            // When creator.c is true the call throws here, before any request is built.
            if (creator.c) {
                throw new IllegalStateException("Fit cannot be used with get.");
            } else if (creator.b.a != null) {
                v_2 picassoRequest = creator.a(nanoTime);
                // The key is built from the request created on the line above, using a new
                // builder, and is passed along with that request.
                String key = o9.D_2.a(picassoRequest, new StringBuilder());
                k_2 action = new k_2(picasso, null, picassoRequest, key);
                result = o9.c_2.e(picasso, picasso.c, picasso.d, picasso.e, action).f();
            } else {
                result = null;
            }
            O9.p_2.e(result, "get(...)");
            return result;
        }
        throw new IllegalStateException("Method call should not happen from the main thread.");
    }
}
