/*
 * Adapts a Function1 to a lifecycle Observer by passing each changed value to the function. Both
 * kind values lead to the same call, so kind does not change behaviour.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Function1 callback;

    public ObserverAdapter(int i, Function1 function) {
        this.kind = i;
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = MainActivity.NO_FLAGS;
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
