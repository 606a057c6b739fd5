/*
 * Fragment result callback for the live player that calls updateSleepButton(true) on the fragment
 * whenever any result arrives; the request key and the bundle contents are ignored.
 */
package app.playerlive;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

public final class ResultListener implements Function2 {
    public final PlayerLiveFragment fragment;

    public ResultListener(PlayerLiveFragment playerLiveFragment) {
        this.fragment = playerLiveFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        PlayerLiveFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both arguments are unused yet still null-checked, so a null key or bundle throws before
        // the button is updated.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "<unused var>");
        fragment.updateSleepButton(true);
        return Unit.INSTANCE;
    }
}
