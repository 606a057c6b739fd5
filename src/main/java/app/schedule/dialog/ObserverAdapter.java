/*
 * Observer that passes each changed value, untyped and as received, to the wrapped
 * ScheduleStateRenderer's invoke method.
 */
package app.schedule.dialog;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.ScheduleStateRenderer;

import kotlin.reflect.KProperty;

public final class ObserverAdapter implements Observer {
    /**
     * The renderer that receives every update; it is fixed at construction.
     */
    public final ScheduleStateRenderer consumer;

    public ObserverAdapter(ScheduleStateRenderer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onChanged(Object value) {
        KProperty<Object>[] kPropertyRefArr = SchedulesFragment.bindingProperties;
        this.consumer.invoke(value);
    }
}
