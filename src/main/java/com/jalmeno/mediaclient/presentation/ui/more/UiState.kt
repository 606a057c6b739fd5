package com.jalmeno.mediaclient.presentation.ui.more

/**
 * States of the More screen: the sign-in check or sign-out running, a provider signed in or not,
 * or the failure of either.
 */
sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object LoggedIn : UiState()
    object LoggedOut : UiState()
    data class Error(@JvmField val exception: Exception) : UiState()
}
