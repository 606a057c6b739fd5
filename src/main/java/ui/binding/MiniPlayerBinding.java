/*
 * Holds a ConstraintLayout root with a bottom navigation view and two different player classes
 * both named MiniPlayer: the imported one for miniPlayer and the one from the video package for
 * videoMiniPlayer.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmeno.mediaclient.core.presentation.ui.player.MiniPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MiniPlayerBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final MiniPlayer miniPlayer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final com.jalmeno.mediaclient.core.presentation.ui.player.video.MiniPlayer videoMiniPlayer;

    /**
     * The two MiniPlayer parameters have distinct classes, so the compiler rejects them if
     * swapped; only the fully qualified name tells the video one apart in source.
     */
    public MiniPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BottomNavigationView bottomNavigationView, @NonNull MiniPlayer miniPlayer2, @NonNull com.jalmeno.mediaclient.core.presentation.ui.player.video.MiniPlayer miniPlayer3) {
        this.rootView = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
        this.miniPlayer = miniPlayer2;
        this.videoMiniPlayer = miniPlayer3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
