/*
 * Tracks a progress state that starts at 1 and lets one waiting callback learn the outcome.
 * setState moves the value, and observe either answers at once or parks the callback until
 * setState reaches 3 or 4.
 */
package app.auto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;

public abstract class ObservableState<T> implements Iterable<T>, KMappedMarker {
    public int state = 1;
    public final ArrayList<Function1<? super Boolean, Unit>> listeners = new ArrayList<>();

    // States 3 and 4 are final: waiting listeners are told whether the state is 3.
    public final void setState(int state2) {
        if (state2 == 3 || state2 == 4) {
            synchronized (this.listeners) {
                this.state = state2;
                ArrayList<Function1<? super Boolean, Unit>> arrayList = this.listeners;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Function1<? super Boolean, Unit> listener = arrayList.get(i);
                    i++;
                    // Every stored listener is called on each such setState, and the list is not
                    // cleared afterwards, so a second final setState calls them again.
                    listener.invoke(Boolean.valueOf(this.state == 3));
                }
                Unit unit = Unit.INSTANCE;
            }
            return;
        }
        this.state = state2;
    }

    // Answers at once when the state is 3 or 4, otherwise keeps only the latest listener.
    public final boolean observe(Function1<? super Boolean, Unit> function1) {
        int i = this.state;
        if (i != 1 && i != 2) {
            // Any state other than 1, 2 or 4 reports true; for example, state 3 gives true and
            // state 4 gives false.
            function1.invoke(Boolean.valueOf(i != 4));
            return true;
        }
        if (this.listeners.size() > 0) {
            this.listeners.remove(0);
        }
        this.listeners.add(function1);
        return false;
    }
}
