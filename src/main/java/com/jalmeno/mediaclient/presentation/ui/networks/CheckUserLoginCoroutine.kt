/*
 * Runs one login check through the view model's use case and publishes the outcome as a networks
 * UI state.
 */
package com.jalmeno.mediaclient.presentation.ui.networks

import app.usecase.Result

class CheckUserLoginCoroutine(private val viewModel: NetworksViewModel) {

    suspend fun run() {

        viewModel.uiState.value = NetworksState.Loading.INSTANCE
        when (val result = viewModel.repository.invoke(null)) {
            is Result.Success -> {
                // A true result maps to Loaded and a false one to Idle.
                viewModel.uiState.value =
                    if (result.value) NetworksState.Loaded.INSTANCE else NetworksState.Idle.INSTANCE
            }
            is Result.Error -> {
                viewModel.uiState.value = NetworksState.Error(result.exception)
            }
        }
    }
}
