/*
 * Groups the mini player binding, the image loader and the now-playing video view model in final
 * fields, so they can be passed as one value; NowPlayingBindingFactory creates it.
 */
package app.main.ui;

import app.media.intents.NowPlayingVideoViewModel;
import ui.binding.MiniPlayerBinding;
import images.AppImageLoader;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three parts are required non-null. The loader is taken as AppImageLoader but kept as
 * ImageLoader.
 */
public final class NowPlayingVideoHolder {
    public final MiniPlayerBinding binding;
    public final ImageLoader imageLoader;
    public final NowPlayingVideoViewModel viewModel;

    public NowPlayingVideoHolder(MiniPlayerBinding binding, AppImageLoader imageLoader, NowPlayingVideoViewModel viewModel) {
        // A null argument throws before any field is set, so a holder never exists with a missing
        // part.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(viewModel, "nowPlayingVideoViewModel");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.viewModel = viewModel;
    }


}
