/*
 * Publishes an empty state, runs the login check with a null argument, then publishes either the
 * logged-in result or its error.
 */
package app.ui

import app.usecase.Result

suspend fun NetworkViewModel.checkUserLogin() {
    uiStateFlow.emit(ProgramsState.EmptyState.INSTANCE)
    when (val result = loginRepository.invoke(null)) {
        is Result.Success -> ProgramsState.IsLoggedIn(result.value).let {
            uiStateFlow.emit(it)
        }
        is Result.Error ->
            ProgramsState.ErrorState(result.exception).let {
                uiStateFlow.emit(it)
            }
    }
}
