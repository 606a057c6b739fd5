/*
 * SQL setting schedule_requested_at on one workspec row; bind the new value first, then the id.
 */
package work.db;

import I0.B_2;

public final class ScheduleRequestedAtQuery extends B_2 {
    @Override
    public final String b() {
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }

    public ScheduleRequestedAtQuery(I0.q_2 database) {
        super(database);
    }
}
