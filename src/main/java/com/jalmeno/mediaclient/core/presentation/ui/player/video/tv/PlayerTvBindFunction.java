/*
 * Turns the inflated root view of the TV player screen into a FragmentPlayerTvBinding by looking
 * up every required child view in one fixed, nested order. Header views are found under the root,
 * then the about section and the player layout; inside the player layout the provider block is
 * resolved and wrapped in ProviderBlockBinding, and that block plus the loading, player, list and
 * title views form a PlayerLayoutBinding. The first lookup that returns null ends the walk with a
 * NullPointerException naming that view's resource id. PlayerTvFragment uses the shared instance
 * through its view binding delegate.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.tv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.core.R;
import app.ui.viewbinding.AboutSectionBinding;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;
import com.jalmeno.mediaclient.core.databinding.PlayerLayoutBinding;
import com.jalmeno.mediaclient.core.databinding.ProviderBlockBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public final class PlayerTvBindFunction extends FunctionReferenceImpl
implements Function1 {

    /**
     * Shared function reference with arity 1 that stands for FragmentPlayerTvBinding.bind(View);
     * the fragment passes it to its view binding delegate, which calls invoke with the fragment's
     * root view.
     */
    public static final PlayerTvBindFunction x =
            new PlayerTvBindFunction(1, FragmentPlayerTvBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerTvBinding;", 0);

    /**
     * Returns a fully built binding or throws; it never returns null. Each lookup is nested inside
     * the success branch of the one before it, so the order of the checks is also the order in
     * which a missing view is reported, and views found before the failure are discarded.
     */
    @Override
    public final Object invoke(final Object p0) {
        final View view = (View)p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // One variable carries the id of the lookup in progress through the whole root and
        // player-layout chain, so the throw reached after a null result can name exactly the id
        // that was not found.
        int clPlayerHeader = R.id.clPlayerHeader;
        // The header container and both root guidelines must exist but are not stored; the binding
        // keeps only views it passes to a constructor.
        if ((ConstraintLayout)ViewBindings.findChildViewById(view, clPlayerHeader) != null) {
            clPlayerHeader = R.id.glEnd;
            if ((Guideline)ViewBindings.findChildViewById(view, clPlayerHeader) != null) {
                clPlayerHeader = R.id.glStart;
                if ((Guideline)ViewBindings.findChildViewById(view, clPlayerHeader) != null) {
                    clPlayerHeader = R.id.ivPlayerHeaderIcon;
                    // Both header images are kept and become the first two arguments of the final
                    // binding.
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, clPlayerHeader);
                    if (appCompatImageView != null) {
                        clPlayerHeader = R.id.ivPlayerHeaderTitle;
                        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, clPlayerHeader);
                        if (appCompatImageView2 != null) {
                            clPlayerHeader = R.id.lPlayerBottomAction;
                            final View requiredView = ViewBindings.findChildViewById(view, clPlayerHeader);
                            if (requiredView != null) {
                                // The bottom action view is wrapped by AboutSectionBinding.bind as
                                // soon as it is found, before any later lookups run.
                                final AboutSectionBinding bind = AboutSectionBinding.bind(requiredView);
                                clPlayerHeader = R.id.lPlayerLayout;
                                // Everything from here to the player-layout title is searched
                                // below this view rather than below the root.
                                final View requiredView2 = ViewBindings.findChildViewById(view, clPlayerHeader);
                                if (requiredView2 != null) {

                                    // The same guideline ids are checked again, this time inside
                                    // the player layout, so that layout needs its own pair and the
                                    // root pair does not satisfy this check.
                                    clPlayerHeader = R.id.glEnd;
                                    if ((Guideline)ViewBindings.findChildViewById(requiredView2, clPlayerHeader) != null) {
                                        clPlayerHeader = R.id.glStart;
                                        if ((Guideline)ViewBindings.findChildViewById(requiredView2, clPlayerHeader) != null) {
                                            clPlayerHeader = R.id.lPlayerTvProvider;
                                            final View lPlayerTvProvider = ViewBindings.findChildViewById(requiredView2, clPlayerHeader);
                                            if (lPlayerTvProvider != null) {

                                                // The provider children use a separate id variable,
                                                // so the provider-level throw reports the child that
                                                // was missing while the player-layout id stays
                                                // unchanged.
                                                int providerChildId = R.id.cvPlayerTvProviderLogo;
                                                final CardView cvPlayerTvProviderLogo = (CardView)ViewBindings.findChildViewById(lPlayerTvProvider, providerChildId);
                                                if (cvPlayerTvProviderLogo != null) {
                                                    providerChildId = R.id.ivPlayerTvEmptyProviderLogo;
                                                    final AppCompatImageView ivPlayerTvEmptyProviderLogo = (AppCompatImageView)ViewBindings.findChildViewById(lPlayerTvProvider, providerChildId);
                                                    if (ivPlayerTvEmptyProviderLogo != null) {
                                                        providerChildId = R.id.ivPlayerTvProviderLogo;
                                                        final AppCompatImageView ivPlayerTvProviderLogo = (AppCompatImageView)ViewBindings.findChildViewById(lPlayerTvProvider, providerChildId);
                                                        if (ivPlayerTvProviderLogo != null) {
                                                            providerChildId = R.id.tvPlayerTvPoweredByLabel;
                                                            final MaterialTextView tvPlayerTvPoweredByLabel = (MaterialTextView)ViewBindings.findChildViewById(lPlayerTvProvider, providerChildId);
                                                            if (tvPlayerTvPoweredByLabel != null) {
                                                                // The provider block view is cast to LinearLayout,
                                                                // so a provider layout whose root is another view
                                                                // type fails here with a ClassCastException rather
                                                                // than the missing-view error.
                                                                final LinearLayout linearLayout = (LinearLayout)lPlayerTvProvider;
                                                                // Built only after all four provider children are
                                                                // found; the block is bound completely or not at
                                                                // all.
                                                                final ProviderBlockBinding providerBlock = new ProviderBlockBinding(linearLayout, cvPlayerTvProviderLogo, ivPlayerTvEmptyProviderLogo, ivPlayerTvProviderLogo, tvPlayerTvPoweredByLabel);
                                                                clPlayerHeader = R.id.nestedScrollView;
                                                                // The scroll view must exist under the player layout
                                                                // but is not kept in any binding.
                                                                if ((NestedScrollView)ViewBindings.findChildViewById(requiredView2, clPlayerHeader) != null) {
                                                                    clPlayerHeader = R.id.progressBarLoadingChannel;
                                                                    final ProgressBar progressBarLoadingChannel = (ProgressBar)ViewBindings.findChildViewById(requiredView2, clPlayerHeader);
                                                                    if (progressBarLoadingChannel != null) {
                                                                        clPlayerHeader = R.id.pvPlayer;
                                                                        final PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(requiredView2, clPlayerHeader);
                                                                        if (playerView != null) {
                                                                            clPlayerHeader = R.id.rvPlayerTvNetworks;
                                                                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(requiredView2, clPlayerHeader);
                                                                            if (recyclerView != null) {
                                                                                clPlayerHeader = R.id.tvPlayerTvTitle;
                                                                                final MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(requiredView2, clPlayerHeader);
                                                                                if (materialTextView != null) {
                                                                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout)requiredView2;
                                                                                    // The nested binding holds the provider block,
                                                                                    // loading bar, player view, networks list and title
                                                                                    // in that order; the fragment reads these through
                                                                                    // its playerLayout field.
                                                                                    final PlayerLayoutBinding playerLayout = new PlayerLayoutBinding(providerBlock, progressBarLoadingChannel, playerView, recyclerView, materialTextView);
                                                                                    // The root passed in must be a MotionLayout; it
                                                                                    // becomes the motion root that the fragment drives
                                                                                    // for the about panel.
                                                                                    final MotionLayout motionLayout = (MotionLayout)view;
                                                                                    clPlayerHeader = R.id.tvPlayerSubtitle;
                                                                                    // The last three lookups go back to the root view,
                                                                                    // after the whole player layout has been resolved.
                                                                                    final MaterialTextView materialTextView2 = (MaterialTextView)ViewBindings.findChildViewById(view, clPlayerHeader);
                                                                                    if (materialTextView2 != null) {
                                                                                        clPlayerHeader = R.id.tvPlayerSummary;
                                                                                        final MaterialTextView materialTextView3 = (MaterialTextView)ViewBindings.findChildViewById(view, clPlayerHeader);
                                                                                        if (materialTextView3 != null) {
                                                                                            clPlayerHeader = R.id.vPlayerBottomBackground;
                                                                                            final View vPlayerBottomBackground = ViewBindings.findChildViewById(view, clPlayerHeader);
                                                                                            if (vPlayerBottomBackground != null) {
                                                                                                // Argument order matters to the binding's
                                                                                                // constructor: header icon, header title, about
                                                                                                // section, player layout, motion root, subtitle,
                                                                                                // summary, bottom background.
                                                                                                return new FragmentPlayerTvBinding(appCompatImageView, appCompatImageView2, bind, playerLayout, motionLayout, materialTextView2, materialTextView3, vPlayerBottomBackground);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when the subtitle, summary or bottom
                                                                                    // background is missing from the root; the id
                                                                                    // variable still holds whichever of the three
                                                                                    // failed.
                                                                                    final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(clPlayerHeader));
                                                                                    throw new NullPointerException(message);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Views of the player layout are reported against that layout
                                                                final String message = "Missing required view with ID: ".concat(requiredView2.getResources().getResourceName(clPlayerHeader));
                                                                // Reached when the scroll view, loading bar, player
                                                                // view, networks list or title is missing after the
                                                                // provider block was built.
                                                                throw new NullPointerException(message);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when a provider child is missing; for
                                                // example, if the provider logo image is absent, the
                                                // id variable holds that image's id, the check at
                                                // the logo image fails, and the message ends with
                                                // that id's resource name.
                                                final String message = "Missing required view with ID: ".concat(lPlayerTvProvider.getResources().getResourceName(providerChildId));
                                                throw new NullPointerException(message);
                                            }
                                        }
                                    }
                                    // Reached when either inner guideline or the provider block
                                    // itself is missing from the player layout.
                                    final String message = "Missing required view with ID: ".concat(requiredView2.getResources().getResourceName(clPlayerHeader));
                                    throw new NullPointerException(message);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup made directly on the root fails before the player layout is
        // found, including the header views, the about section and the player layout itself.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(clPlayerHeader));
        throw new NullPointerException(message);
    }

    /**
     * Arguments go straight to FunctionReferenceImpl and describe the referenced function: its
     * arity, owning class, name, JVM signature and flags.
     */
    public PlayerTvBindFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
