package app.usecase

/**
 * Outcome of a [UseCase] run: the value it returned, or the Exception it threw.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>() {
        /** The same value, under the name the MVPD screens read. */
        val data: T
            get() = value
    }

    data class Error(val exception: Exception) : Result<Nothing>()

    /** Hands the value to [onSuccess] or the exception to [onError]. */
    inline fun fold(onSuccess: (T) -> Any?, onError: (Exception) -> Any?) {
        when (this) {
            is Success -> onSuccess(value)
            is Error -> onError(exception)
        }
    }
}
