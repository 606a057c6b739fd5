/*
 * Handles specs that need an UNMETERED network, or a TEMPORARILY_UNMETERED one on newer releases.
 * A state is constrained unless flag a is set and flag c is clear.
 */
package app.work.constraints;

import Z0.k_2;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(g1.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        k_2 networkType = workSpec.j.a;
        // TEMPORARILY_UNMETERED counts only from API 30; before that such specs do not match here.
        return networkType == k_2.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == k_2.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        e1.b_2 state = (e1.b_2) obj;
        // Constrained when a is false or c is true, the opposite use of c from
        // NetworkMeteredController.
        if (!state.a || state.c) {
            return true;
        }
        return false;
    }
}
