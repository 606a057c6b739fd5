/*
 * Supplies an object on demand for one of two fragments, chosen by kind: kind 0 builds the sleep
 * dialog's option adapter, and any other kind builds an r_2 for the live stream fragment. The
 * fragment passed in must match the kind, since d casts it without checking.
 */
package player.sleep;

import O9.p_2;

import W5.r_2;

import X5.V_2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.player.options.PlaybackSettings;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.PlayerSleepDialogFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

import resources.R;

public final class ProviderFactory implements N9.a_2 {

    public final int kind;
    public final Fragment fragment;

    public ProviderFactory(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                // The dialog itself is passed as the adapter's listener, so option clicks reach
                // it.
                PlayerSleepDialogFragment dialogFragment = (PlayerSleepDialogFragment) fragment;
                PlaybackSettings playerFeatures = dialogFragment.playerFeatures;
                // If p_2.k returns, the throw null still ends this path with a
                // NullPointerException, so an unset playerFeatures never yields an adapter.
                if (playerFeatures == null) {
                    p_2.k("playerFeatures");
                    throw null;
                }
                Object value = playerFeatures.sleepLabels.getValue();
                p_2.e(value, "getValue(...)");
                String[] options = (String[]) value;
                return new SleepOptionAdapter(options, dialogFragment);

            default:
                final PlayerLiveStreamFragment liveStreamFragment = (PlayerLiveStreamFragment) fragment;
                U9.f_2<Object>[] properties = PlayerLiveStreamFragment.delegatedProperties;
                Context context = liveStreamFragment.f0();
                Context fragmentContext = liveStreamFragment.f0();
                String appName = V_2.D(fragmentContext, liveStreamFragment.getString(R.string.app_name));

                return new r_2(context, appName);
        }
    }
}
