package work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

/**
 * Looks up the WorkSpec for the given workSpecId and, if it qualifies,
 * records it with the tracker and passes the tracked specs to its listener.
 */
public final class WorkSpecUpdater implements Runnable {

    public final ForegroundTracker tracker;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkSpecUpdater(ForegroundTracker tracker,
            WorkDatabase workDatabase,
            String workSpecId) {
        this.tracker = tracker;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        androidx.work.impl.model.a_2 workSpecDao = workDatabase.v();
        WorkSpec workSpec = ((androidx.work.impl.model.c_2) workSpecDao).k(workSpecId);
        // Only a spec that is found and for which b() returns true is tracked; otherwise nothing
        // changes and the listener is not called.
        if (workSpec != null && workSpec.b()) {
            // The listener gets the tracker's own list, not a copy, while the lock is held.
            synchronized (tracker.lock) {
                tracker.specsById.put(workSpecId, workSpec);
                tracker.specList.add(workSpec);
                tracker.listener.onSpecsChanged(tracker.specList);
            }
        }
    }
}
