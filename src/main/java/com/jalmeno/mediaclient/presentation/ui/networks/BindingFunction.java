/*
 * Turns an inflated networks layout root into a FrameProgressBinding. The fragment's view-binding
 * delegate calls BINDER with the root view and gets back either the binding or an exception that
 * names the missing child.
 */
package com.jalmeno.mediaclient.presentation.ui.networks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FrameProgressBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
  public static final BindingFunction BINDER = new BindingFunction(1,
      FrameProgressBinding.class, "bind",
      "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentNetworksBinding;", 0);

  /**
   * Fails fast in two ways: a missing progress bar throws NullPointerException carrying its
   * resource name, and a root that is not a FrameLayout fails the cast on return.
   */
  @Override
  public final Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Progress bar of the fragment layout.
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362695);
    if (progressBar == null) {
      String resourceName = view.getResources().getResourceName(2131362695);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new FrameProgressBinding((FrameLayout) view, progressBar);
  }

  public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
