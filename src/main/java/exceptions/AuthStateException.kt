package exceptions

/** The authentication state could not be read, or the login was left unfinished. */
class AuthStateException(message: String?) : Exception(message)
