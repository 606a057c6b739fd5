/*
 * Turns an inflated schedules layout root into an EpgHeaderBinding. It checks four required
 * children in a fixed order and throws NullPointerException with the resource name of the first
 * missing one.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.EpgHeaderBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
  public static final BindingFunction BINDER = new BindingFunction(1,
      EpgHeaderBinding.class, "bind",
      "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentSchedulesBinding;", 0);

  @Override
  public final Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Id of the view being looked up, reported if it is missing.
    int id = 2131361937;
    // The app bar is only checked for presence; it is not passed into the binding.
    if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361937) != null) {
      // Each id is stored before its lookup. For example, if the app bar is found but the progress
      // bar is missing, id still holds the progress bar's id when the message is built.
      id = 2131362698;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362698);
      if (progressBar != null) {
        id = 2131363145;
        EpgView epgView = (EpgView) ViewBindings.findChildViewById(view, 2131363145);
        if (epgView != null) {
          id = 2131363212;
          WatchHeaderView watchHeaderView = (WatchHeaderView) ViewBindings.findChildViewById(view, 2131363212);
          if (watchHeaderView != null) {
            // The root must be a LinearLayout; any other root type fails here with
            // ClassCastException, even after all four lookups succeed.
            LinearLayout root = (LinearLayout) view;
            return new EpgHeaderBinding(root, progressBar, epgView, watchHeaderView);
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
