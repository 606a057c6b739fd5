/*
 * Builds the podcast player's view binding from an inflated root view by looking up each required
 * child by ID in a fixed order. Root children come first, then the controls inside lPlayerLayout,
 * then the remaining root children. The first missing view ends the chain with a
 * NullPointerException that names its ID. Some views are only checked for presence. When every
 * lookup succeeds, the controls are packed into a PlayerControlsBinding, which then goes with the
 * other root views into FragmentPlayerPodcastBinding.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jalmeno.mediaclient.R;
import app.ui.viewbinding.AboutTextBinding;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerPodcastBinding;
import com.jalmeno.mediaclient.core.databinding.PlayerControlsBinding;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBindingFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance passed to viewBinding by PlayerPodcastFragment. The reference metadata names
     * FragmentPlayerPodcastBinding.bind with arity 1, while invoke performs the lookups itself.
     */
    public static final ViewBindingFactory BINDER = new ViewBindingFactory(1, FragmentPlayerPodcastBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerPodcastBinding;", 0);

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl.
     */
    public ViewBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be the inflated root view; a null argument fails the parameter check.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id holds the root-level ID currently being looked up, so the throws that read it can
        // name whichever root child was missing.
        int id = R.id.clPlayerHeader;
        // clPlayerHeader is required but only checked for presence, and it is not stored in the
        // binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.ivPlayerHeaderIcon;
            AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (headerIcon != null) {
                id = R.id.lPlayerBottomAction;
                // The bottom action is fetched as a plain View because it is the root of an
                // included layout that is bound separately.
                View bottomAction = ViewBindings.findChildViewById(view, id);
                if (bottomAction != null) {
                    // The bottom-action include is bound through AboutTextBinding, which becomes a
                    // nested binding.
                    AboutTextBinding aboutTextBinding = AboutTextBinding.bind(bottomAction);
                    id = R.id.lPlayerLayout;
                    // The player layout is fetched as a plain View and becomes the parent for
                    // every control lookup that follows.
                    View playerLayout = ViewBindings.findChildViewById(view, id);
                    if (playerLayout != null) {
                        // controlId tracks IDs inside the player layout separately from id, so a
                        // failure there is reported with the player layout's resources and its own
                        // ID.
                        int controlId = R.id.bPlayerPodcastForward;
                        // Control lookups search under playerLayout rather than the root, so these
                        // IDs must be children of the included controls layout.
                        MaterialButton forwardButton = (MaterialButton) ViewBindings.findChildViewById(playerLayout, controlId);
                        if (forwardButton != null) {
                            controlId = R.id.bPlayerPodcastPlay;
                            // The play control is an image view, unlike the MaterialButton used
                            // for forward, rewind, sleep and speed.
                            AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(playerLayout, controlId);
                            if (playButton != null) {
                                controlId = R.id.bPlayerPodcastRewind;
                                MaterialButton rewindButton = (MaterialButton) ViewBindings.findChildViewById(playerLayout, controlId);
                                if (rewindButton != null) {
                                    controlId = R.id.bPlayerPodcastSleepMode;
                                    MaterialButton sleepModeButton = (MaterialButton) ViewBindings.findChildViewById(playerLayout, controlId);
                                    if (sleepModeButton != null) {
                                        controlId = R.id.bPlayerPodcastSpeed;
                                        MaterialButton speedButton = (MaterialButton) ViewBindings.findChildViewById(playerLayout, controlId);
                                        if (speedButton != null) {
                                            controlId = R.id.clPlayerPodcastView;
                                            // clPlayerPodcastView, glEnd and glStart must exist,
                                            // but they are not stored.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(playerLayout, controlId) != null) {
                                                controlId = R.id.glEnd;
                                                if ((Guideline) ViewBindings.findChildViewById(playerLayout, controlId) != null) {
                                                    controlId = R.id.glStart;
                                                    if ((Guideline) ViewBindings.findChildViewById(playerLayout, controlId) != null) {
                                                        controlId = R.id.ivPlayerPodcastShare;
                                                        // Share and thumbnail are image views; the fragment
                                                        // attaches its share listener to the first one.
                                                        AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                        if (shareButton != null) {
                                                            controlId = R.id.ivPlayerPodcastThumbnail;
                                                            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                            if (thumbnail != null) {
                                                                controlId = R.id.sbPlayerPodcastProgress;
                                                                // The progress control is looked up as
                                                                // AppCompatSeekBar, and the fragment uses it through
                                                                // its SeekBar type.
                                                                AppCompatSeekBar progressBar = (AppCompatSeekBar) ViewBindings.findChildViewById(playerLayout, controlId);
                                                                if (progressBar != null) {
                                                                    controlId = R.id.tdvPlayerPodcastToggle;
                                                                    // The fragment's updateDownloadToggle later drives
                                                                    // this custom view.
                                                                    ToggleDownloadView toggleDownloadView = (ToggleDownloadView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                                    if (toggleDownloadView != null) {
                                                                        controlId = R.id.tvPlayerPodcastCurrentTime;
                                                                        MaterialTextView currentTime = (MaterialTextView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                                        if (currentTime != null) {
                                                                            controlId = R.id.tvPlayerPodcastEndTime;
                                                                            MaterialTextView endTime = (MaterialTextView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                                            if (endTime != null) {
                                                                                controlId = R.id.tvPlayerPodcastSubtitle;
                                                                                MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                                                if (subtitle != null) {
                                                                                    controlId = R.id.tvPlayerPodcastTitle;
                                                                                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(playerLayout, controlId);
                                                                                    if (title != null) {
                                                                                        ConstraintLayout playerLayoutRoot = (ConstraintLayout) playerLayout;
                                                                                        // The thirteen controls go in this order, which must
                                                                                        // match the PlayerControlsBinding constructor
                                                                                        // parameters. Several share a type, so swapped
                                                                                        // arguments would still compile.
                                                                                        PlayerControlsBinding playerControlsBinding = new PlayerControlsBinding(forwardButton, playButton, rewindButton, sleepModeButton, speedButton, shareButton, thumbnail, progressBar, toggleDownloadView, currentTime, endTime, subtitle, title);
                                                                                        // The root itself must be a MotionLayout, or this
                                                                                        // cast throws ClassCastException.
                                                                                        MotionLayout motionLayout = (MotionLayout) view;
                                                                                        // Back at root level, id resumes tracking;
                                                                                        // tvPlayerHeaderTitle is only checked for presence.
                                                                                        id = R.id.tvPlayerHeaderTitle;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                            id = R.id.tvPlayerSummary;
                                                                                            // The summary text view sits at root level, outside
                                                                                            // the player layout.
                                                                                            MaterialTextView summary = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (summary != null) {
                                                                                                id = R.id.vPlayerBottomBackground;
                                                                                                // Both background lookups accept any View type, so
                                                                                                // no cast can fail for them.
                                                                                                View bottomBackground = ViewBindings.findChildViewById(view, id);
                                                                                                if (bottomBackground != null) {
                                                                                                    id = R.id.vPlayerHeaderBackground;
                                                                                                    View headerBackground = ViewBindings.findChildViewById(view, id);
                                                                                                    if (headerBackground != null) {
                                                                                                        // The binding keeps only the header icon,
                                                                                                        // bottom-action binding, controls binding, root,
                                                                                                        // summary and the two background views.
                                                                                                        return new FragmentPlayerPodcastBinding(headerIcon, aboutTextBinding, playerControlsBinding, motionLayout, summary, bottomBackground, headerBackground);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Reached when the header title, summary or either
                                                                                        // background view is missing. id names the last view
                                                                                        // tried, for example tvPlayerSummary when the
                                                                                        // summary lookup fails.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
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
                            }
                        }
                        // Reached when any lookup inside the player layout fails, from
                        // bPlayerPodcastForward through tvPlayerPodcastTitle; controlId names the
                        // missing control.
                        throw new NullPointerException("Missing required view with ID: ".concat(playerLayout.getResources().getResourceName(controlId)));
                    }
                }
            }
        }
        // Reached when clPlayerHeader, ivPlayerHeaderIcon, lPlayerBottomAction or lPlayerLayout is
        // missing. For example, a missing header icon leaves id at ivPlayerHeaderIcon, and the
        // message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
