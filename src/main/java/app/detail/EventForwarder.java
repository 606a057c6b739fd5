/*
 * Observer that passes each value it receives straight to its handler's invoke. Both kind branches
 * pass the value unchanged, so the kinds behave alike here. The handler must be a
 * DetailEventHandler, because onChanged casts it to that type and would otherwise throw
 * ClassCastException.
 */
package app.detail;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

public final class EventForwarder implements Observer {

    public final int kind;
    public final Function1 handler;

    public EventForwarder(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        int i = this.kind;
        DetailEventHandler handler = (DetailEventHandler) this.handler;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = VodDetailFragment.delegatedProperties;
                obj2 = obj;
                break;
            default:
                KProperty[] kPropertyArr2 = PodcastDetailFragment.$$delegatedProperties;
                obj2 = obj;
                break;
        }
        handler.invoke(obj2);
    }
}
