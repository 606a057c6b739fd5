/*
 * Bundles a LinearLayout root with a progress bar, an EpgView and a WatchHeaderView, all passed in
 * by the caller and stored as given.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchHeaderView;

import androidx.viewbinding.ViewBinding;

public final class EpgHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EpgView epgView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WatchHeaderView watchHeaderView;

    /**
     * The constructor order is root, progress bar, EPG view, header view, which differs from the
     * field order; the distinct types make a misordered call fail to compile.
     */
    public EpgHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar2, @NonNull EpgView epgView2, @NonNull WatchHeaderView watchHeaderView2) {
        this.rootView = rootView;
        this.progressBar = progressBar2;
        this.epgView = epgView2;
        this.watchHeaderView = watchHeaderView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
