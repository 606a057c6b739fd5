/*
 * Transition for the featured MVPD screen that keeps the fragment, its binding and a scale factor
 * in final fields.
 */
package app.torrevan;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;

import transitions.BaseTransition;

import ui.binding.MvpdBinding;

public final class MvpdTransition extends BaseTransition {
    public final MvpdBinding animation;
    public final FeaturedMvpdFragment fragment;
    public final float scale;

    public MvpdTransition(FeaturedMvpdFragment featuredMvpdFragment, MvpdBinding mvpdBinding, float scale) {
        this.fragment = featuredMvpdFragment;
        this.animation = mvpdBinding;
        this.scale = scale;
        // Mode and position are inherited fields, set here to the default mode and -1.
        this.mode = BaseTransition.Mode.Default.INSTANCE;
        this.position = -1;
    }
}
