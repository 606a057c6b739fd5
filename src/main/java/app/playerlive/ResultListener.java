package app.playerlive;

import A9.A_2;

import N9.p_2;

import android.os.Bundle;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

public final class ResultListener implements p_2 {
    public final PlayerLiveFragment fragment;

    public ResultListener(PlayerLiveFragment playerLiveFragment) {
        this.fragment = playerLiveFragment;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        U9.f_2<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        PlayerLiveFragment fragment = this.fragment;
        O9.p_2.f(fragment, "this$0");
        O9.p_2.f(str, "<unused var>");
        O9.p_2.f(bundle, "<unused var>");
        // Every result refreshes the sleep button with true.
        fragment.updateSleepButton(true);
        return A_2.a;
    }
}
