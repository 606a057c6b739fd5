package app.ui

import app.usecase.Result

suspend fun NetworkViewModel.checkUserLogin() {
    // Observers see EmptyState before the login result arrives.
    uiStateFlow.emit(ProgramsState.EmptyState)
    when (val result = loginRepository.invoke(null)) {
        is Result.Success -> ProgramsState.NetworkItems(result.value).let {
            uiStateFlow.emit(it)
        }
        is Result.Error ->
            ProgramsState.ErrorState(result.exception).let {
                uiStateFlow.emit(it)
            }
    }
}
