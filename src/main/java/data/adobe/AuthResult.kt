package data.adobe

/**
 * What the AccessEnabler reported to the delegate, as AdobeAuth's calls read it from the channel.
 */
sealed class AuthResult {
    data class RequestorSet(val success: Boolean) : AuthResult()
    data class Authenticated(val isAuthenticated: Boolean) : AuthResult()
    data class Failure(val error: String) : AuthResult()
    object Authorized : AuthResult()
    data class AuthorizeFailure(val error: String) : AuthResult()
    data class Providers(val mvpds: List<Mvpd>) : AuthResult()
    /** The SDK asks the app to open the provider's login page at url. */
    data class Redirect(val url: String) : AuthResult()
}
