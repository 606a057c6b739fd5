package app.ui.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The navigation arguments of LoginFragment: the login page url, under the key "url" (the key
 * ActionMvpdToLogin writes). NavArgsLazy builds it through the static fromBundle.
 */
public final class LoginArgs implements NavArgs {
    public final String url;

    public LoginArgs(String url) {
        this.url = url;
    }

    public static LoginArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LoginArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new LoginArgs(url);
    }
}
