/*
 * Fetches the TorreVan login URL for an MVPD id and reports the outcome through uiState.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured

import androidx.lifecycle.viewModelScope
import app.usecase.Result
import kotlinx.coroutines.launch

internal fun FeaturedMvpdViewModel.fetchTorreVanUrl(mvpdId: String) {
    viewModelScope.launch {
        // Idle is set while the use case runs; a success publishes EmptyState and discards the
        // returned data, and an error carries its exception.
        uiState.value = MvpdState.IdleState.INSTANCE
        when (val result = fetchLoginUrlUseCase.invoke(mvpdId)) {
            is Result.Success -> uiState.value = MvpdState.EmptyState.INSTANCE
            is Result.Error -> uiState.value = MvpdState.ErrorState(result.exception)
        }
    }
}
