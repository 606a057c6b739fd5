/*
 * Binds the live-stream detail layout to PlayerDetailBinding by finding each required child by id
 * in a fixed order, and fails with a NullPointerException that names the first id not found. The
 * included player layout is checked on its own and wrapped in PlayerCaptionBinding, and the bottom
 * action is wrapped through AboutSectionBinding. INSTANCE is the single-argument function the
 * fragment hands to its view binding delegate.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.core.R;
import app.ui.viewbinding.AboutSectionBinding;
import app.ui.viewbinding.PlayerDetailBinding;
import app.ui.viewbinding.PlayerCaptionBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFunction extends FunctionReferenceImpl implements Function1 {

  /**
   * Shared arity-1 reference; the fragment's constructor passes it to viewBinding.
   */
  public static final ViewBindingFunction INSTANCE = new ViewBindingFunction(1, PlayerDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/core/databinding/FragmentPlayerLiveStreamBinding;", 0);

  /**
   * Generic Function1 entry: casts the argument to View and forwards it, so a non-View argument
   * fails with ClassCastException.
   */
  @Override
  public final Object invoke(Object view) {
    return invoke((View) view);
  }

  public final PlayerDetailBinding invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "p0");
    // missingId always holds the id about to be looked up in the root, so when a lookup fails and
    // the labeled block is left, the message below names that view.
    int missingId = R.id.clPlayerHeader;
    bindRoot: {
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
        // The header layout is only checked for presence and is not kept.
        missingId = R.id.iv_bottom_banner;
        ImageView bottomBanner = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (bottomBanner != null) {
          missingId = R.id.ivPlayerHeaderIcon;
          AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
          if (headerIcon != null) {
            missingId = R.id.iv_top_banner;
            ImageView topBanner = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (topBanner != null) {
              missingId = R.id.lPlayerBottomAction;
              View bottomActionView = ViewBindings.findChildViewById(view, missingId);
              if (bottomActionView != null) {
                AboutSectionBinding bottomAction = AboutSectionBinding.bind(bottomActionView);
                missingId = R.id.lPlayerLayout;
                View playerLayoutView = ViewBindings.findChildViewById(view, missingId);
                if (playerLayoutView != null) {
                  // Views inside the included player layout are reported against that layout.
                  int missingLayoutId = R.id.glEnd;
                  // The two guidelines only have to exist; neither goes into the binding.
                  if ((Guideline) ViewBindings.findChildViewById(playerLayoutView, missingLayoutId) != null) {
                    missingLayoutId = R.id.glStart;
                    if ((Guideline) ViewBindings.findChildViewById(playerLayoutView, missingLayoutId) != null) {
                      missingLayoutId = R.id.pvPlayer;
                      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(playerLayoutView, missingLayoutId);
                      if (playerView != null) {
                        missingLayoutId = R.id.tvPlayerLiveStreamTitle;
                        MaterialTextView liveStreamTitle = (MaterialTextView) ViewBindings.findChildViewById(playerLayoutView, missingLayoutId);
                        if (liveStreamTitle != null) {
                          // The cast requires the included root to be a ConstraintLayout; the
                          // result is not stored.
                          ConstraintLayout playerLayoutRoot = (ConstraintLayout) playerLayoutView;
                          PlayerCaptionBinding playerLayout = new PlayerCaptionBinding(playerView, liveStreamTitle);
                          missingId = R.id.ll_metadata;
                          LinearLayout metadata = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                          if (metadata != null) {
                            // Likewise the root must be a ScrollView, though the binding does not
                            // receive it.
                            ScrollView root = (ScrollView) view;
                            missingId = R.id.tvPlayerHeaderTitle;
                            MaterialTextView headerTitle = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                            if (headerTitle != null) {
                              missingId = R.id.tvPlayerSubtitle;
                              MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                              if (subtitle != null) {
                                missingId = R.id.tvPlayerSummary;
                                MaterialTextView summary = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                if (summary != null) {
                                  missingId = R.id.vPlayerBottomBackground;
                                  View bottomBackground = ViewBindings.findChildViewById(view, missingId);
                                  if (bottomBackground != null) {
                                    // All ten parts were found, so the binding is built from them,
                                    // with the player layout passed as its PlayerCaptionBinding.
                                    return new PlayerDetailBinding(bottomBanner, headerIcon, topBanner,
                                        bottomAction, playerLayout, metadata, headerTitle, subtitle, summary,
                                        bottomBackground);
                                  }
                                }
                              }
                            }
                          }
                          // A root-level lookup after the player layout failed, so the block is
                          // left and the root message names missingId; for example, a missing
                          // tvPlayerSummary yields "Missing required view with ID: " followed by
                          // that view's resource name.
                          break bindRoot;
                        }
                      }
                    }
                  }
                  // Reached when a lookup inside the player layout fails; the name comes from that
                  // layout's resources, so a missing pvPlayer is reported by its full resource
                  // name.
                  String message = "Missing required view with ID: "
                      .concat(playerLayoutView.getResources().getResourceName(missingLayoutId));
                  throw new NullPointerException(message);
                }
              }
            }
          }
        }
      }
    }
    // Reached for any failed root lookup, including a missing lPlayerLayout itself;
    // getResourceName gives the name in package:type/entry form.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public ViewBindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

}
