package app.errors

/** Signing in with a provider goes on in its login page at [url]. */
class LoginRedirectException(@JvmField val url: String) : Exception("The login continues at $url")
