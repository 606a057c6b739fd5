/*
 * SQL resetting run_attempt_count to zero on the workspec row whose id is bound.
 */
package work.db;

import I0.B_2;

public final class ResetRunAttemptCountQuery extends B_2 {
    @Override
    public final String b() {
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
    }

    public ResetRunAttemptCountQuery(I0.q_2 database) {
        super(database);
    }
}
