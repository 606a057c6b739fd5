/*
 * Custom header view for the watch screen. It inflates its own layout, binds the child views it
 * needs and reads three optional drawables from its XML attributes. The constructor throws if any
 * required child view is absent, so bind can only be called on a fully built view. bind fills the
 * main logo from the placeholder drawable and asks an MvpdLogoStore for the provider logo. With a
 * logo, setupProvider shows the provider layout; without one, the empty-provider image shows the
 * fallback drawable. providerDrawable is shared state: it is first set from the attributes and
 * then replaced on each bind.
 */
package com.jalmeno.mediaclient.presentation.ui.watch;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.zenralix.MvpdLogoStore;

import com.jalmeno.mediaclient.R;

import ui.binding.LinearAppImageBinding;
import bindings.WatchHeaderBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class WatchHeaderView extends LinearLayout {
  public final WatchHeaderBinding binding;
  public final Drawable fallbackDrawable;
  public final Drawable placeholder;
  public Drawable providerDrawable;

  public WatchHeaderView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater from = LayoutInflater.from(context);
    View viewInflate = from.inflate(2131558714, this, false);
    addView(viewInflate);
    // Look up the required child views; the id of the first missing one is reported below
    Object headerLogo;
    AppCompatImageView headerLogo2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362435);
    if (headerLogo2 != null) {
      AppCompatImageView emptyProviderLogo = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362436);
      if (emptyProviderLogo != null) {
        LinearLayout providerLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362456);
        if (providerLayout != null) {
          View providerLayout2 = ViewBindings.findChildViewById(viewInflate, 2131363045);
          if (providerLayout2 != null) {
            // The image view and the text view are looked up inside the provider sub-layout, not
            // the inflated root, so they must be its descendants.
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(providerLayout2, 2131362439);
            if (imageView != null) {
              MaterialTextView rootLayout = (MaterialTextView) ViewBindings.findChildViewById(providerLayout2, 2131363044);
              if (rootLayout != null) {
                LinearLayout linearLayout = (LinearLayout) providerLayout2;
                LinearAppImageBinding linearAppImageBinding = new LinearAppImageBinding(linearLayout, imageView);
                View progressBar = ViewBindings.findChildViewById(viewInflate, 2131363150);
                if (progressBar != null) {
                  ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                  this.binding = new WatchHeaderBinding(headerLogo2, emptyProviderLogo, linearAppImageBinding, progressBar);
                  TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.WatchHeaderView);
                  Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                  // Recycling in finally releases the TypedArray even if reading a drawable
                  // throws, and it also runs before the return below.
                  try {
                    // Indices 1, 2 and 0 are positions in the WatchHeaderView styleable; an
                    // attribute that is not set reads as null.
                    this.placeholder = typedArrayObtainStyledAttributes.getDrawable(1);
                    this.providerDrawable = typedArrayObtainStyledAttributes.getDrawable(2);
                    Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(0);
                    // Only the fallback has a default: when its attribute is unset, a drawable
                    // from the app resources is used instead.
                    if (drawable == null) {
                      drawable = AppCompatResources.getDrawable(context, 2131231011);
                    }
                    this.fallbackDrawable = drawable;
                    return;
                  } finally {
                    typedArrayObtainStyledAttributes.recycle();
                  }
                }
                headerLogo = Integer.valueOf(2131363150);
              } else {
                headerLogo = Integer.valueOf(2131363044);
              }
            } else {
              headerLogo = Integer.valueOf(2131362439);
            }
          } else {
            headerLogo = Integer.valueOf(2131363045);
          }
        } else {
          headerLogo = Integer.valueOf(2131362456);
        }
      } else {
        headerLogo = Integer.valueOf(2131362436);
      }
    } else {
      headerLogo = Integer.valueOf(2131362435);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view.
    String string = viewInflate.getResources().getResourceName(((Number) headerLogo).intValue());
    throw new NullPointerException("Missing required view with ID: ".concat(string));
  }

  /**
   * Swaps the empty-provider image for the provider layout (8 is View.GONE, 0 is View.VISIBLE).
   * The content description is a formatted string with the provider name as its argument. It
   * relies on providerDrawable already holding the logo, which bind sets just before calling it.
   */
  private final void setupProvider(String str) {
    WatchHeaderBinding watchHeaderBinding = this.binding;
    AppCompatImageView appCompatImageView = watchHeaderBinding.emptyProviderLogo;
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivWatchEmptyProviderLogo");
    appCompatImageView.setVisibility(8);
    LinearAppImageBinding linearAppImageBinding = watchHeaderBinding.providerLayout;
    LinearLayout linearLayout = linearAppImageBinding.rootLayout;
    linearLayout.setContentDescription(getContext().getString(2131951807, str));
    LinearLayout root = linearAppImageBinding.rootLayout;
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    root.setVisibility(0);
    linearAppImageBinding.imageView.setImageDrawable(this.providerDrawable);
  }

  /**
   * Returns the empty-provider image view when no logo is available, or Unit.INSTANCE after the
   * provider is shown. The return type is therefore Object, and callers should not rely on its
   * type.
   */
  public final Object bind(MvpdLogoStore mvpdLogoStore) {
    Intrinsics.checkNotNullParameter(mvpdLogoStore, "identityProvider");
    WatchHeaderBinding watchHeaderBinding = this.binding;
    Drawable drawable = this.placeholder;
    if (drawable != null) {
      watchHeaderBinding.logo.setContentDescription(getContext().getString(2131951650));
      watchHeaderBinding.logo.setImageDrawable(drawable);
    } else {
      // Without a placeholder, the logo is marked not important for accessibility (value 2), so
      // screen readers skip the empty image.
      watchHeaderBinding.logo.setImportantForAccessibility(2);
    }
    Drawable drawable2 = mvpdLogoStore.loadLogo();
    this.providerDrawable = drawable2;
    // A null logo from the store takes the fallback path and leaves providerDrawable null until
    // the next bind.
    if (drawable2 == null) {
      watchHeaderBinding.providerLayout.rootLayout.setVisibility(8);
      AppCompatImageView appCompatImageView = watchHeaderBinding.emptyProviderLogo;
      appCompatImageView.setVisibility(0);
      appCompatImageView.setImageDrawable(this.fallbackDrawable);
      return appCompatImageView;
    }
    setupProvider(mvpdLogoStore.getProvider());
    return Unit.INSTANCE;
  }
}
