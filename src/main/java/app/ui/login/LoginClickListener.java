/*
 * A click listener bound to one LoginFragment. Every click, whatever view it came from, is
 * forwarded to FragmentUtils.handleClick with that fragment.
 */
package app.ui.login;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import app.util.FragmentUtils;

import com.jalmeno.mediaclient.presentation.ui.login.LoginFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = LoginFragment.delegatedProperties;
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // The fragment is passed instead of the clicked view, so the handler works from the
        // fragment's state.
        FragmentUtils.handleClick(loginFragment);
    }
}
