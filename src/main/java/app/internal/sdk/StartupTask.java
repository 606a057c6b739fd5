/*
 * A Runnable that calls v4.e_2.a() unless F4.a_2.b reports true for f_2, passing any Throwable to
 * F4.a_2.a.
 */
package app.internal.sdk;

public final class StartupTask implements Runnable {
    @Override
    public final void run() {
        if (F4.a_2.b(f_2.class)) {
            return;
        }
        try {
            v4.e_2.a();
        } catch (Throwable e) {
            F4.a_2.a(f_2.class, e);
        }
    }
}
