/*
 * Handles specs that need a METERED network type. From API 26 the state is unconstrained only when
 * flags a and c are both set, and any other combination keeps the specs waiting.
 */
package app.work.constraints;

import Z0.j_2;
import Z0.k_2;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    static {
        j_2.e("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(g1.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == k_2.METERED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        e1.b_2 state = (e1.b_2) obj;
        // Below API 26 flag c is ignored and a alone decides.
        if (Build.VERSION.SDK_INT < 26) {
            j_2.c().a();
            return !state.a;
        } else if (state.a && state.c) {
            return false;
        } else {
            return true;
        }
    }
}
