/*
 * Builds a new NowPlayingVideoHolder on each invoke call from the main activity's binding, image
 * loader and now-playing video view model.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.MiniPlayerBinding;
import app.media.intents.NowPlayingVideoViewModel;
import images.AppImageLoader;

public final class NowPlayingBindingFactory implements Function0 {
    public final MainActivity activity;

    public NowPlayingBindingFactory(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int intValue = MainActivity.NO_FLAGS;
        MainActivity mainActivity = this.activity;
        MiniPlayerBinding binding = mainActivity.getBinding();
        AppImageLoader imageLoader = mainActivity.imageLoader;
        // The image loader must be set before this runs; a null loader throws instead of building
        // a holder without a loader.
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        // The binding and the view model are fetched from the activity at call time, so each
        // holder reflects the activity's current instances.
        NowPlayingVideoViewModel viewModel = mainActivity.getNowPlayingVideoViewModel();
        return new NowPlayingVideoHolder(binding, imageLoader, viewModel);
    }
}
