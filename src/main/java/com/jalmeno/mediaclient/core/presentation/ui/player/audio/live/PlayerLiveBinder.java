/*
 * Turns the root view of the live player screen into a MotionAboutBinding by looking up every
 * required child. If a view is missing, it throws a NullPointerException naming the first one not
 * found. Lookups run in two scopes. Root-level views are searched under the passed view, and the
 * children of the nested content layout are searched under that layout to build a
 * PlayerLiveContentBinding. The class is a one-argument Kotlin function reference kept as a single
 * INSTANCE, so it can be handed to a view-binding delegate such as the fragment's viewBinding call
 * as the function that builds the binding.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.live;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import com.jalmeno.mediaclient.R;

import app.ui.viewbinding.AboutTextBinding;
import app.ui.viewbinding.MotionAboutBinding;
import app.ui.viewbinding.PlayerLiveContentBinding;

import androidx.viewbinding.ViewBindings;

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

public final class PlayerLiveBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments describe the referenced function for Kotlin reflection: arity 1,
     * an owner class, the name "bind", a JVM signature string and flags 0. invoke below does the
     * real work and does not read any of them.
     */
    public static final PlayerLiveBinder INSTANCE = new PlayerLiveBinder(1, MotionAboutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerLiveBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object and is cast to View. Later the same object is cast to
        // MotionLayout, so a root of another type throws ClassCastException instead of the
        // missing-view message.
        View view = (View) obj;
        // id tracks the root-level ID being looked up, so whichever root-level check fails leaves
        // its own ID here for the message at the end of the method.
        int id = R.id.clPlayerHeader;
        // The labelled block separates two failure paths. Falling out of the outer ifs, or
        // breaking out after the content binding, goes to the root-level throw at the end. A
        // failure inside the content layout throws just after the inner chain, using contentId.
        lookup:
        {
            // The header container must exist but is not stored in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ivPlayerHeaderIcon;
                AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (headerIcon != null) {
                    id = R.id.lPlayerBottomAction;
                    View bottomAction = ViewBindings.findChildViewById(view, id);
                    if (bottomAction != null) {
                        // The bottom-action view is passed whole to AboutTextBinding.bind rather
                        // than having its children looked up here.
                        AboutTextBinding about = AboutTextBinding.bind(bottomAction);
                        id = R.id.lPlayerLayout;
                        View content = ViewBindings.findChildViewById(view, id);
                        if (content != null) {
                            // From here lookups search content and are tracked in contentId, so id
                            // stays at R.id.lPlayerLayout. A missing child of content, such as
                            // tvPlayerLiveTitle, is named by the throw right after this chain.
                            int contentId = R.id.bPlayerLivePlay;
                            AppCompatImageView play = (AppCompatImageView) ViewBindings.findChildViewById(content, contentId);
                            if (play != null) {
                                contentId = R.id.bPlayerLiveProvider;
                                // The barrier and both guidelines below are presence checks only;
                                // none of them reaches PlayerLiveContentBinding.
                                if (((Barrier) ViewBindings.findChildViewById(content, contentId)) != null) {
                                    contentId = R.id.bPlayerLiveSleepMode;
                                    MaterialButton sleepMode = (MaterialButton) ViewBindings.findChildViewById(content, contentId);
                                    if (sleepMode != null) {
                                        contentId = R.id.cvPlayerLiveProviderLogo;
                                        CardView providerLogoCard = (CardView) ViewBindings.findChildViewById(content, contentId);
                                        if (providerLogoCard != null) {
                                            contentId = R.id.glEnd;
                                            if (((Guideline) ViewBindings.findChildViewById(content, contentId)) != null) {
                                                contentId = R.id.glStart;
                                                if (((Guideline) ViewBindings.findChildViewById(content, contentId)) != null) {
                                                    contentId = R.id.ivPlayerLiveEmptyProviderLogo;
                                                    AppCompatImageView emptyProviderLogo = (AppCompatImageView) ViewBindings.findChildViewById(content, contentId);
                                                    if (emptyProviderLogo != null) {
                                                        contentId = R.id.ivPlayerLiveProviderLogo;
                                                        AppCompatImageView providerLogo = (AppCompatImageView) ViewBindings.findChildViewById(content, contentId);
                                                        if (providerLogo != null) {
                                                            contentId = R.id.ivPlayerLiveThumbnail;
                                                            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(content, contentId);
                                                            if (thumbnail != null) {
                                                                contentId = R.id.ivPlayerLiveTuneIn;
                                                                AppCompatImageView tuneIn = (AppCompatImageView) ViewBindings.findChildViewById(content, contentId);
                                                                if (tuneIn != null) {
                                                                    contentId = R.id.lPlayerLiveProvider;
                                                                    LinearLayout provider = (LinearLayout) ViewBindings.findChildViewById(content, contentId);
                                                                    if (provider != null) {
                                                                        contentId = R.id.tvPlayerLivePoweredByLabel;
                                                                        MaterialTextView poweredByLabel = (MaterialTextView) ViewBindings.findChildViewById(content, contentId);
                                                                        if (poweredByLabel != null) {
                                                                            contentId = R.id.tvPlayerLiveSubtitle;
                                                                            MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(content, contentId);
                                                                            if (subtitle != null) {
                                                                                contentId = R.id.tvPlayerLiveTitle;
                                                                                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(content, contentId);
                                                                                if (title != null) {
                                                                                    // The cast assumes the content view is a
                                                                                    // ConstraintLayout; any other type throws
                                                                                    // ClassCastException here.
                                                                                    PlayerLiveContentBinding playerLiveContentBinding = new PlayerLiveContentBinding((ConstraintLayout) content, play, sleepMode, providerLogoCard, emptyProviderLogo, providerLogo, thumbnail, tuneIn, provider, poweredByLabel, subtitle, title);
                                                                                    // The root itself becomes the binding's motion
                                                                                    // layout. The lookups after this point return to the
                                                                                    // root scope and to id.
                                                                                    MotionLayout motionLayout = (MotionLayout) view;
                                                                                    id = R.id.tvPlayerHeaderTitle;
                                                                                    // tvPlayerHeaderTitle must exist but, like the
                                                                                    // header container, is not passed to the binding.
                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                        id = R.id.tvPlayerSummary;
                                                                                        MaterialTextView summary = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (summary != null) {
                                                                                            id = R.id.vPlayerBottomBackground;
                                                                                            View bottomBackground = ViewBindings.findChildViewById(view, id);
                                                                                            if (bottomBackground != null) {
                                                                                                id = R.id.vPlayerHeaderBackground;
                                                                                                View headerBackground = ViewBindings.findChildViewById(view, id);
                                                                                                if (headerBackground != null) {
                                                                                                    // This is the only normal return; every other path
                                                                                                    // ends in one of the two throws below.
                                                                                                    return new MotionAboutBinding(headerIcon, about, playerLiveContentBinding, motionLayout, summary, bottomBackground, headerBackground);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached only when one of the four root-level views
                                                                                    // checked after the content binding is missing. For
                                                                                    // example, if tvPlayerSummary is absent, `id` is
                                                                                    // R.id.tvPlayerSummary and the message ends in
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
                            // Reached only when a lookup inside content fails, with contentId
                            // naming the missing child.
                            String resourceName = content.getResources().getResourceName(contentId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when a root-level lookup fails, whether by falling out of the outer ifs or
        // through the break. getResourceName turns the numeric ID into its package:type/name form
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PlayerLiveBinder(int arity, Class owner, String name, String signature, int flags) {
        // Passes the five reflection values to FunctionReferenceImpl unchanged.
        super(arity, owner, name, signature, flags);
    }
}
