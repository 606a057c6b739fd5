/*
 * Builds one of two objects on demand, chosen by the type code given at construction. Type 0
 * expects a DownloadsFragment as owner and returns a ToastPresenter made from its context. Any
 * other type expects a FullscreenController and returns an orientation controller wired to a
 * sensor listener for that controller's fragment's context. An owner that does not match its type
 * code fails with ClassCastException, and requireContext throws when the fragment is not attached.
 */
package mivedor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;

import app.player.FragmentOrientationController;
import app.player.OrientationSensorListener;

import player.controls.FullscreenController;

import ui.toast.ToastPresenter;

import kotlin.jvm.functions.Function0;

public final class DownloadsFactory implements Function0 {
    public final int type;
    public final Object owner;

    public DownloadsFactory(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Fragment fragment = (DownloadsFragment) this.owner;
                Context context = fragment.requireContext();
                ToastPresenter.ToastOptions config = new ToastPresenter.ToastOptions(context);
                config.duration = 1;
                return new ToastPresenter(context, config);
            }
            default: {
                Context context = ((FullscreenController) this.owner).fragment.requireContext();
                FragmentOrientationController controller = new FragmentOrientationController();
                controller.orientation = -1;
                // The sensor listener gets the controller itself, so the two refer to each other
                // once this returns.
                controller.sensorListener = new OrientationSensorListener(controller, context);
                return controller;
            }
        }
    }
}
