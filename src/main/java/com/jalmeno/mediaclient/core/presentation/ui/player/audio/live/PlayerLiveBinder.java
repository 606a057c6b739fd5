package com.jalmeno.mediaclient.core.presentation.ui.player.audio.live;

import runtime.FunctionReference;

import functional.Function1;

import resources.Ids;

import app.ui.viewbinding.AboutTextBinding;
import app.ui.viewbinding.MotionAboutBinding;
import app.ui.viewbinding.PlayerLiveContentBinding;

import views.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binder handed to the `viewBinding` delegate. It takes the fragment's root view and returns a
 * MotionAboutBinding, or throws if a required view is missing.
 */
public final class PlayerLiveBinder extends FunctionReference implements Function1 {
    /**
     * Arity 1 matches the single View argument of `invoke`.
     */
    public static final PlayerLiveBinder INSTANCE = new PlayerLiveBinder(1, MotionAboutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerLiveBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // `id` tracks lookups in the root view and `contentId` tracks lookups inside `content`.
        // Each error therefore names the exact missing view and resolves it with the resources of
        // the right view.
        int id = Ids.clPlayerHeader;
        // The `break lookup` below jumps to the root-level throw at the end, using whatever `id`
        // was last looked up.
        lookup:
        {
            // The header layout is only checked for presence and is not kept.
            if (((ConstraintLayout) ViewFinder.findChildViewById(view, id)) != null) {
                id = Ids.ivPlayerHeaderIcon;
                AppCompatImageView headerIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                if (headerIcon != null) {
                    id = Ids.lPlayerBottomAction;
                    View bottomAction = ViewFinder.findChildViewById(view, id);
                    if (bottomAction != null) {
                        // `bind` checks the views inside the bottom action itself and can fail
                        // there before any of the later lookups run.
                        AboutTextBinding about = AboutTextBinding.bind(bottomAction);
                        id = Ids.lPlayerLayout;
                        View content = ViewFinder.findChildViewById(view, id);
                        if (content != null) {
                            // Every lookup in this chain searches `content`, not the root. A
                            // failure falls through to the throw just after the chain.
                            int contentId = Ids.bPlayerLivePlay;
                            AppCompatImageView play = (AppCompatImageView) ViewFinder.findChildViewById(content, contentId);
                            if (play != null) {
                                contentId = Ids.bPlayerLiveProvider;
                                // The barrier and both guidelines below are only checked for
                                // presence and are not stored.
                                if (((Barrier) ViewFinder.findChildViewById(content, contentId)) != null) {
                                    contentId = Ids.bPlayerLiveSleepMode;
                                    MaterialButton sleepMode = (MaterialButton) ViewFinder.findChildViewById(content, contentId);
                                    if (sleepMode != null) {
                                        contentId = Ids.cvPlayerLiveProviderLogo;
                                        CardView providerLogoCard = (CardView) ViewFinder.findChildViewById(content, contentId);
                                        if (providerLogoCard != null) {
                                            contentId = Ids.glEnd;
                                            if (((Guideline) ViewFinder.findChildViewById(content, contentId)) != null) {
                                                contentId = Ids.glStart;
                                                if (((Guideline) ViewFinder.findChildViewById(content, contentId)) != null) {
                                                    contentId = Ids.ivPlayerLiveEmptyProviderLogo;
                                                    AppCompatImageView emptyProviderLogo = (AppCompatImageView) ViewFinder.findChildViewById(content, contentId);
                                                    if (emptyProviderLogo != null) {
                                                        contentId = Ids.ivPlayerLiveProviderLogo;
                                                        AppCompatImageView providerLogo = (AppCompatImageView) ViewFinder.findChildViewById(content, contentId);
                                                        if (providerLogo != null) {
                                                            contentId = Ids.ivPlayerLiveThumbnail;
                                                            AppCompatImageView thumbnail = (AppCompatImageView) ViewFinder.findChildViewById(content, contentId);
                                                            if (thumbnail != null) {
                                                                contentId = Ids.ivPlayerLiveTuneIn;
                                                                AppCompatImageView tuneIn = (AppCompatImageView) ViewFinder.findChildViewById(content, contentId);
                                                                if (tuneIn != null) {
                                                                    contentId = Ids.lPlayerLiveProvider;
                                                                    LinearLayout provider = (LinearLayout) ViewFinder.findChildViewById(content, contentId);
                                                                    if (provider != null) {
                                                                        contentId = Ids.tvPlayerLivePoweredByLabel;
                                                                        MaterialTextView poweredByLabel = (MaterialTextView) ViewFinder.findChildViewById(content, contentId);
                                                                        if (poweredByLabel != null) {
                                                                            contentId = Ids.tvPlayerLiveSubtitle;
                                                                            MaterialTextView subtitle = (MaterialTextView) ViewFinder.findChildViewById(content, contentId);
                                                                            if (subtitle != null) {
                                                                                contentId = Ids.tvPlayerLiveTitle;
                                                                                MaterialTextView title = (MaterialTextView) ViewFinder.findChildViewById(content, contentId);
                                                                                if (title != null) {
                                                                                    // `content` must be a ConstraintLayout. Any other
                                                                                    // type fails with ClassCastException, not with the
                                                                                    // missing-view error.
                                                                                    PlayerLiveContentBinding playerLiveContentBinding = new PlayerLiveContentBinding((ConstraintLayout) content, play, sleepMode, providerLogoCard, emptyProviderLogo, providerLogo, thumbnail, tuneIn, provider, poweredByLabel, subtitle, title);
                                                                                    // The root must be a MotionLayout for the same
                                                                                    // reason.
                                                                                    MotionLayout motionLayout = (MotionLayout) view;
                                                                                    id = Ids.tvPlayerHeaderTitle;
                                                                                    // The header title is checked but not stored in the
                                                                                    // binding.
                                                                                    if (((MaterialTextView) ViewFinder.findChildViewById(view, id)) != null) {
                                                                                        id = Ids.tvPlayerSummary;
                                                                                        MaterialTextView summary = (MaterialTextView) ViewFinder.findChildViewById(view, id);
                                                                                        if (summary != null) {
                                                                                            id = Ids.vPlayerBottomBackground;
                                                                                            View bottomBackground = ViewFinder.findChildViewById(view, id);
                                                                                            if (bottomBackground != null) {
                                                                                                id = Ids.vPlayerHeaderBackground;
                                                                                                View headerBackground = ViewFinder.findChildViewById(view, id);
                                                                                                if (headerBackground != null) {
                                                                                                    return new MotionAboutBinding(headerIcon, about, playerLiveContentBinding, motionLayout, summary, bottomBackground, headerBackground);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached only when one of the four root-level views
                                                                                    // checked after the content binding is missing. For
                                                                                    // example, if tvPlayerSummary is absent, `id` is
                                                                                    // Ids.tvPlayerSummary and the message ends in
                                                                                    // ":id/tvPlayerSummary".
                                                                                    break lookup;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any lookup inside `content` fails. `contentId` then
                            // holds the missing view's id.
                            String resourceName = content.getResources().getResourceName(contentId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when the header layout, header icon, bottom action or content container is
        // missing, or through `break lookup`.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PlayerLiveBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
