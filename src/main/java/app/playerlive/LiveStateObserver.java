/*
 * LiveData observer that forwards each emitted value, untyped and unchanged, to the live state
 * view model's onState.
 */
package app.playerlive;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

import state.LiveStateViewModel;

public final class LiveStateObserver implements Observer {
    public final LiveStateViewModel viewModel;

    public LiveStateObserver(LiveStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        // No filtering or casting happens here, so onState receives every emitted value, null
        // included.
        this.viewModel.onState(obj);
    }
}
