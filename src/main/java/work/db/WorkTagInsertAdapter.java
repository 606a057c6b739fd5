/*
 * Insert adapter for WorkTag rows; with INSERT OR IGNORE, a row that conflicts with an existing
 * one is skipped instead of failing.
 */
package work.db;

import androidx.work.impl.model.WorkTag;

public final class WorkTagInsertAdapter extends I0.j_2 {
    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override // I0.j_2
    public final void d(M0.f_2 statement, Object entity) {
        WorkTag tag = (WorkTag) entity;
        String tagName = tag.a;
        if (tagName == null) {
            statement.W(1);
        } else {
            statement.l(1, tagName);
        }
        String workSpecId = tag.b;
        if (workSpecId == null) {
            statement.W(2);
            return;
        }
        statement.l(2, workSpecId);
    }

    public WorkTagInsertAdapter(I0.q_2 database) {
        super(database);
    }
}
