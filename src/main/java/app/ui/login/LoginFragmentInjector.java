package app.ui.login;

/**
 * The fragment component as BaseHiltFragment sees it (Hilt's LoginFragment_GeneratedInjector).
 * LoginFragment has no injected members, so there is nothing to call.
 */
public interface LoginFragmentInjector {
}
