/*
 * Loads the enabled MVPD list into uiState as LoadedState, or as ErrorState on failure.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured

import androidx.lifecycle.viewModelScope
import app.usecase.Result
import kotlinx.coroutines.launch

internal fun FeaturedMvpdViewModel.fetchMvpds() {
    viewModelScope.launch {
        uiState.value = MvpdState.IdleState.INSTANCE
        // The use case is invoked with null as its parameter; the success data goes unchanged into
        // LoadedState, after the interim Idle state.
        when (val result = fetchMvpdsUseCase.invoke(null)) {
            is Result.Success -> uiState.value = MvpdState.LoadedState(result.data)
            is Result.Error -> uiState.value = MvpdState.ErrorState(result.exception)
        }
    }
}
