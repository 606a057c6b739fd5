/*
 * connect uses reflection on private framework fields to get from a compat controller to the
 * framework MediaSession behind its token, and on to that session's callback stub. It then swaps
 * two binders for dynamic proxies. The controller's proxy turns each transport call into the
 * stub's on-prefixed method, and the session's proxy, a Relay, also pushes metadata to every
 * controller connected so far. The static controllers list is shared by all connects and grows
 * with each one. It is guarded by its own lock, since Relay reads it from whichever thread sets
 * metadata.
 */
package com.jalmeno.mediaclient;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Process;
import android.support.v4.media.session.MediaControllerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric has no system media session service: a framework MediaController's transport commands go to a
 * stand-in binder, and a session's metadata reaches no controller. This plays that service's part for one
 * in-process session: each transport call of the controller becomes the session callback's on<Call>, and the
 * session's setMetadata is handed to the controllers' callbacks. (Playback state already travels through the
 * compat session's own binder.)
 */
final class MediaSessionBridge {
    private MediaSessionBridge() {
    }

    private static final List<MediaController> controllers = new ArrayList<>();

    static void connect(MediaControllerCompat compat) throws Exception {
        MediaController controller = (MediaController) compat.getMediaController();
        Object extraSession = compat.getSessionToken().getExtraBinder();
        // "this$0" is the synthetic field holding an inner class's enclosing instance, here the
        // compat session implementation behind the extra binder.
        Object sessionImpl = field(extraSession, "this$0").get(extraSession);
        MediaSession session = (MediaSession) field(sessionImpl, "mSessionFwk").get(sessionImpl);
        Object callbackStub = field(session, "mCbStub").get(session);

        Field sessionBinder = field(controller, "mSessionBinder");
        // The controller's original binder, kept for calls that have no matching callback.
        Object controllerStandIn = sessionBinder.get(controller);
        sessionBinder.set(controller, proxy(sessionBinder.getType(), (p, m, args) -> {
            // Maps a call's name and argument count to the stub's method: a call play(a) looks up
            // onPlay with three parameters, and seekTo(a, b) looks up onSeekTo with four.
            Method target = find(callbackStub.getClass(), "on" + Character.toUpperCase(m.getName().charAt(0))
                    + m.getName().substring(1), args == null ? 2 : args.length + 2);
            if (target == null) {
                // With no such callback, the call goes unchanged to the original binder.
                return m.invoke(controllerStandIn, args);
            }
            // The method is called as play(a) → onPlay(a, pid, uid): the first argument is kept,
            // this process's pid and uid follow as the caller's identity, and the remaining
            // arguments come after them.
            Object[] full = new Object[target.getParameterCount()];
            full[0] = args[0];
            full[1] = Process.myPid();
            full[2] = Process.myUid();
            System.arraycopy(args, 1, full, 3, args.length - 1);
            target.setAccessible(true);
            return target.invoke(callbackStub, full);
        }));

        // Uses the same lock under which Relay copies the list.
        synchronized (controllers) {
            controllers.add(controller);
        }
        Field binder = field(session, "mBinder");
        Object sessionStandIn = binder.get(session);
        // Wraps only once per session: if a Relay proxy is already in place, a second connect
        // leaves it, so Relay never wraps a Relay and metadata is not delivered twice.
        if (!Proxy.isProxyClass(sessionStandIn.getClass()) || !(Proxy.getInvocationHandler(sessionStandIn) instanceof Relay)) {
            binder.set(session, proxy(binder.getType(), new Relay(sessionStandIn)));
        }
    }

    /** Passes ISession calls on to Robolectric's stand-in, and setMetadata also to the bridged controllers. */
    private static final class Relay implements InvocationHandler {
        /**
         * The session's original binder, which still receives every call.
         */
        final Object standIn;

        Relay(Object standIn) {
            this.standIn = standIn;
        }

        @Override
        public Object invoke(Object p, Method m, Object[] args) throws Throwable {
            if (m.getName().equals("setMetadata")) {
                // Copies under the lock, then delivers outside it, so callbacks never run while
                // holding the lock and a concurrent connect cannot disturb the loop.
                List<MediaController> copy;
                synchronized (controllers) {
                    copy = new ArrayList<>(controllers);
                }
                for (MediaController c : copy) {
                    // The shadow hands the metadata to the callbacks registered on that
                    // controller.
                    shadowOf(c).executeOnMetadataChanged((MediaMetadata) args[0]);
                }
            }
            try {
                // Every call, setMetadata included, still reaches the original binder.
                return m.invoke(standIn, args);
            } catch (InvocationTargetException e) {
                // Rethrows the binder's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
        }
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        // The proxy implements just that one interface, defined in the interface's class loader.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Method find(Class<?> type, String name, int params) {
        // Only methods declared on this class itself, not inherited ones; the first with the right
        // name and parameter count wins.
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == params) {
                return m;
            }
        }
        return null;
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        // Walks from the object's class up through its superclasses, since getDeclaredField only
        // sees fields declared on the class it is asked about.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
