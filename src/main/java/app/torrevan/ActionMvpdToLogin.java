/*
 * Navigation directions for the move from the MVPD screen to login, carrying one non-null url; two
 * instances with equal urls compare equal and hash alike.
 */
package app.torrevan;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.auto.Helpers;

public final class ActionMvpdToLogin implements NavDirections {
    public final String url;

    public ActionMvpdToLogin(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a fresh Bundle; the destination must read the argument under the same
        // "url" key.
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Returns a fixed action id, which must match the action declared in the navigation graph.
        return 2131361893;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMvpdToLogin)) {
            return false;
        }
        ActionMvpdToLogin actionMvpdToLogin = (ActionMvpdToLogin) obj;
        return Intrinsics.areEqual(this.url, actionMvpdToLogin.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendAndBuild(new StringBuilder("ActionMvpdToLogin(url="), this.url, ')');
    }
}
