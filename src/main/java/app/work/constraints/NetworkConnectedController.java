/*
 * Handles specs that need a CONNECTED network. From API 26 the state is satisfied only when both
 * its a and b flags are set. On older releases a alone decides, so a true a with a false b passes
 * there but not on API 26 and later.
 */
package app.work.constraints;

import Z0.k_2;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(g1.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == k_2.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        e1.b_2 state = (e1.b_2) obj;
        if (Build.VERSION.SDK_INT >= 26) {
            if (state.a && state.b) {
                return false;
            }
            return true;
        } else if (state.a) {
            return false;
        } else {
            return true;
        }
    }
}
