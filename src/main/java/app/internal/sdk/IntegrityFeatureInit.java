/*
 * A Runnable that returns at once when F4.a_2.b reports true for f_2. Otherwise it sets two static
 * fields on q4.c_2: a flag set to true, and a value from p_2.b keyed by a feature string. A
 * Throwable from either stage goes to F4.a_2.a, tagged with the class involved.
 */
package app.internal.sdk;

import A4.p_2;

public final class IntegrityFeatureInit implements Runnable {
    @Override
    public final void run() {
        if (F4.a_2.b(f_2.class)) {
            return;
        }
        try {
            q4.c_2 integrityManager = q4.c_2.a;
            if (!F4.a_2.b(q4.c_2.class)) {
                try {
                    // The flag is set before the lookup, so it stays true even if p_2.b throws.
                    q4.c_2.b = true;
                    q4.c_2.c = p_2.b("FBSDKFeatureIntegritySample", com.facebook.c_2.b(), false);
                } catch (Throwable e) {
                    F4.a_2.a(q4.c_2.class, e);
                }
            }
        } catch (Throwable e) {
            F4.a_2.a(f_2.class, e);
        }
    }
}
