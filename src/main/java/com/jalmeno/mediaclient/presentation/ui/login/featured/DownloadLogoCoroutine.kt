/*
 * Runs the logo download use case in the view model's scope and turns its outcome into a uiState
 * change.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured

import androidx.lifecycle.viewModelScope
import app.usecase.Result
import kotlinx.coroutines.launch

internal fun FeaturedMvpdViewModel.downloadMvpdLogo(logoUrl: String) {
    viewModelScope.launch {
        // Idle is set first; on success the downloaded result is dropped and only RefreshingState
        // is published.
        uiState.value = MvpdState.IdleState.INSTANCE
        when (val result = downloadLogoUseCase.invoke(logoUrl)) {
            is Result.Success -> uiState.value = MvpdState.RefreshingState.INSTANCE
            is Result.Error -> uiState.value = MvpdState.ErrorState(result.exception)
        }
    }
}
