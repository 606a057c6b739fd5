package exceptions

/** The AccessEnabler answered a call with an error or an unexpected result. */
class AuthException(message: String?) : Exception(message)
