/*
 * Handles specs that need a NOT_ROAMING network. On every API level the state frees them only when
 * flags a and d are both set, and any other combination keeps them constrained.
 */
package app.work.constraints;

import Z0.j_2;
import Z0.k_2;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        j_2.e("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(g1.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == k_2.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        e1.b_2 state = (e1.b_2) obj;
        if (state.a && state.d) {
            return false;
        }
        return true;
    }
}
