/*
 * Fragment result callback shared by two screens and selected by the constructor mode. Mode 0
 * treats the fragment as FeaturedMvpdFragment and sends it a reset action. Any other mode treats
 * it as SchedulesFragment and switches playback between audio and TV according to the result
 * bundle. The request key is ignored in both branches, and a fragment of the wrong type for its
 * mode throws ClassCastException when a result arrives.
 */
package app.torrevan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdAction;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesFragment;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.PlayerIntent;
import app.media.intents.ScreenIntent;

public final class BundleResultListener implements Function2 {
    public final int mode;
    public final Fragment fragment;

    public BundleResultListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Any result resets the featured MVPD view model, whatever its key or bundle
                // holds; both are still null-checked first.
                FeaturedMvpdFragment featuredMvpdFragment = (FeaturedMvpdFragment) fragment;
                KProperty<Object>[] propertyDelegates = FeaturedMvpdFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                ((FeaturedMvpdViewModel) featuredMvpdFragment.viewModel.getValue()).send(MvpdAction.ResetAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                final SchedulesFragment schedulesFragment = (SchedulesFragment) fragment;
                ViewModelLazy epgViewModel = schedulesFragment.epgViewModel;
                ViewModelLazy headerViewModel = schedulesFragment.headerViewModel;
                KProperty<Object>[] propertyDelegates2 = SchedulesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A missing key_player_type, or any value other than "audio" or "tv", makes this
                // branch do nothing.
                String string = bundle.getString("key_player_type");
                if (string != null) {
                    // hash codes of "tv" (3714) and "audio" (93166550)
                    int hashCode = string.hashCode();
                    // The hash comparison only narrows the choice, and equals confirms the string,
                    // so a different string with the same hash code falls through without action.
                    // Example: "radio" matches neither hash, so nothing happens.
                    if (hashCode != 3714) {
                        if (hashCode == 93166550 && string.equals("audio")) {
                            // For audio, the header view model's channels are cleared first. The
                            // media is loaded only if key_player_param holds a MediaModel; a null
                            // parcel still clears the channels.
                            final MediaModel mediaModel = (MediaModel) bundle.getParcelable("key_player_param");
                            ((NowPlayingVideoViewModel) headerViewModel.getValue()).dispatch(ScreenIntent.ClearChannels.INSTANCE);
                            if (mediaModel != null) {
                                ((NowPlayingViewModel) epgViewModel.getValue()).send(new PlayerIntent.LoadMedia(mediaModel));
                            }
                        }
                    } else if (string.equals("tv")) {
                        // For tv, the current media is paused before the string param, if present,
                        // goes to the header view model as a LoadTv intent; a null param still
                        // pauses playback.
                        final String string2 = bundle.getString("key_player_param");
                        ((NowPlayingViewModel) epgViewModel.getValue()).send(PlayerIntent.PauseMedia.INSTANCE);
                        if (string2 != null) {
                            ((NowPlayingVideoViewModel) headerViewModel.getValue()).dispatch(new ScreenIntent.LoadTv(string2));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
