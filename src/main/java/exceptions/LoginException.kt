package exceptions

/** The provider refused the login. */
class LoginException(message: String?) : Exception(message)
