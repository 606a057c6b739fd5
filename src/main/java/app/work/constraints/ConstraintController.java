/*
 * Base for per-constraint controllers that track which work specs depend on one tracked value and
 * report them to a listener. replace rebuilds the list of matching spec ids, joins or leaves the
 * tracker, and then reports. Tracker updates arrive through a, which caches the value and reports
 * again. Subclasses decide which specs match and which values count as constrained.
 */
package app.work.constraints;

import Z0.j_2;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConstraintController<T> implements e1.a_2<T> {
    /**
     * Last value received from the tracker; it stays null until the first update, and null is
     * reported as constrained.
     */
    public T currentValue;

    public Listener callback;
    public final g1.d_2<T> tracker;
    /**
     * Ids of the specs that passed hasConstraint in the last replace call; the list is rebuilt
     * from scratch each time and keeps duplicates if the input repeats an id.
     */
    public final ArrayList<String> matchingIds = new ArrayList<String>();

    public interface Listener {
    }

    public ConstraintController(g1.d_2<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(T obj);

    public abstract boolean hasConstraint(WorkSpec workSpec);

    @Override
    public final void a(T obj) {
        this.currentValue = obj;
        notifyCallback(this.callback, obj);
    }

    public final void replace(Iterable<WorkSpec> workSpecs) {
        this.matchingIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                this.matchingIds.add(workSpec.a);
            }
        }
        if (this.matchingIds.isEmpty()) {
            // With nothing to watch, the controller is handed to the tracker's b.
            this.tracker.b(this);
        } else {
            g1.d_2<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.c) {
                // add returning false means this controller was already registered, so no initial
                // value is fetched and a is not called again.
                if (constraintTracker.d.add(this)) {
                    // The first registered controller reads the initial state and starts tracking
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        j_2 logger = j_2.c();
                        int i = g1.d_2.f;
                        String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.e);
                        logger.a();
                        constraintTracker.d();
                    }
                    // A newly registered controller receives the tracker's current value at once
                    // through a, which also reports it.
                    a(constraintTracker.e);
                }
            }
        }
        // This report uses the cached value, so a fresh registration ends up reporting twice.
        notifyCallback(this.callback, this.currentValue);
    }

    public final void notifyCallback(Listener listener, T obj) {
        // Nothing is reported while no specs match or no listener is set.
        if (!this.matchingIds.isEmpty() && listener != null) {
            // Null or constrained values send every matching id to the callback's e; otherwise
            // only the ids that the monitor's a accepts go to f. For example, ids [x, y] with an
            // unconstrained value and a accepting only y pass [y] to f.
            if (obj == null || isConstrained(obj)) {
                ArrayList<String> arrayList = this.matchingIds;
                e1.d_2 monitor = (e1.d_2) listener;
                synchronized (monitor.c) {
                    e1.c_2 workCallback = monitor.a;
                    if (workCallback != null) {
                        workCallback.e(arrayList);
                    }
                }
                return;
            }
            ArrayList<String> arrayList2 = this.matchingIds;
            e1.d_2 monitor2 = (e1.d_2) listener;
            synchronized (monitor2.c) {
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = (String) it.next();
                    if (monitor2.a(next)) {
                        j_2 logger = j_2.c();
                        int i = e1.d_2.d;
                        logger.a();
                        arrayList3.add(next);
                    }
                }
                e1.c_2 workCallback2 = monitor2.a;
                if (workCallback2 != null) {
                    workCallback2.f(arrayList3);
                }
            }
        }
    }
}
