/*
 * Runs the reset use case held as loginUseCase and maps its outcome onto uiState.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured

import androidx.lifecycle.viewModelScope
import app.usecase.Result
import kotlinx.coroutines.launch

internal fun FeaturedMvpdViewModel.loginWithSelectedMvpd() {
    viewModelScope.launch {
        uiState.value = MvpdState.IdleState.INSTANCE
        // Invoked with null, so no MVPD is passed in here; success publishes EmptyState without
        // using the returned data, and an error becomes ErrorState.
        when (val result = loginUseCase.invoke(null)) {
            is Result.Success -> uiState.value = MvpdState.EmptyState.INSTANCE
            is Result.Error -> uiState.value = MvpdState.ErrorState(result.exception)
        }
    }
}
