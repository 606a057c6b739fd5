package app.torrevan;

import O9.p_2;

import android.os.Bundle;

import v0.s_2;

import app.auto.Helpers;

public final class ActionMvpdToLogin implements s_2 {
    public final String url;

    public ActionMvpdToLogin(String url) {
        // url must be present: hashCode and equals use it directly.
        p_2.f(url, "url");
        this.url = url;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The receiving destination must read the url under the same "url" key.
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int b() {
        // A fixed resource id shared by every instance, so equals and hashCode depend on url
        // alone.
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
        // Two actions are equal exactly when their urls are equal.
        return p_2.a(this.url, actionMvpdToLogin.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.appendChar(new StringBuilder("ActionMvpdToLogin(url="), this.url, ')');
    }
}
