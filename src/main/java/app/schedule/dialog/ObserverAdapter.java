package app.schedule.dialog;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesFragment;
import com.onetrust.otpublishers.headless.UI.fragment.W_2;

import kotlinreflect.KPropertyRef;

/**
 * Observer that passes every changed value to the consumer unchanged.
 */
public final class ObserverAdapter implements Observer {
    public final W_2 consumer;

    public ObserverAdapter(W_2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onChanged(Object value) {
        KPropertyRef<Object>[] kPropertyRefArr = SchedulesFragment.bindingProperties;
        this.consumer.b(value);
    }
}
