/*
 * Constraint controller for work specs whose j.b flag is set; a Boolean tracker value of false
 * marks them constrained, and true frees them.
 */
package app.work.constraints;

import androidx.work.impl.model.WorkSpec;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(g1.d_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.b;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
