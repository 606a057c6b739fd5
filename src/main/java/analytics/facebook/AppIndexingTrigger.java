/*
 * Decides whether to start app indexing for one app id and schedules it at most once while
 * AppIndexingState.sessionCheckStarted stays true. Both settings.g and k_2.g.a() must be true, and
 * each check fails closed: a null settings object or a Throwable counts as disabled. Scheduling
 * runs an AppIndexingTask on the executor returned by com.facebook.c_2.c().
 */
package analytics.facebook;

import A4.q_2;

import com.facebook.k_2;

public final class AppIndexingTrigger {
    public final q_2 settings;
    public final String appId;

    public AppIndexingTrigger(q_2 settings, String appId) {
        this.settings = settings;
        this.appId = appId;
    }

    public final void sendAppIndex() {
        boolean setupEnabled;
        q_2 settings = this.settings;
        String appId = this.appId;
        if (F4.a_2.b(AppIndexingState.class)) {
            return;
        }
        try {
            boolean eventsEnabled = settings != null && settings.g;
            com.facebook.c_2 sdk = com.facebook.c_2.a;
            k_2 userSettings = k_2.a;
            if (F4.a_2.b(k_2.class)) {
                setupEnabled = false;
            } else {
                try {
                    // k_2.a.e() runs before k_2.g is read; a Throwable from either leaves
                    // setupEnabled false.
                    k_2.a.e();
                    setupEnabled = k_2.g.a();
                } catch (Throwable e) {
                    F4.a_2.a(k_2.class, e);
                    setupEnabled = false;
                }
            }
            if (eventsEnabled && setupEnabled) {
                AppIndexingState state = AppIndexingState.INSTANCE;
                state.getClass();
                if (F4.a_2.b(state)) {
                    return;
                }
                try {
                    // The task is scheduled at most once
                    if (!AppIndexingState.sessionCheckStarted) {
                        // The flag is set before execute, so a later call skips scheduling even if
                        // this execute throws.
                        AppIndexingState.sessionCheckStarted = true;
                        com.facebook.c_2.c().execute(new AppIndexingTask(appId));
                    }
                } catch (Throwable e) {
                    F4.a_2.a(state, e);
                }
            }
        } catch (Throwable e) {
            F4.a_2.a(AppIndexingState.class, e);
        }
    }
}
