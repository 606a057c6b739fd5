/*
 * Drives the More screen's login status: checkUserLogin and logout each set Loading, call a use
 * case in viewModelScope and end in LoggedIn, LoggedOut or Error on uiState, which is also exposed
 * as LiveData. Events sent into the unlimited channel are collected from init by an EventCollector
 * bound to this view model.
 */
package com.jalmeno.mediaclient.presentation.ui.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.usecase.Result
import app.events.EventCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import usecase.CheckUserLoginUseCase
import mvpd.FetchMvpdsUseCase
import usecase.LogoutUseCase

class MoreViewModel(
    private val accountRepository: CheckUserLoginUseCase,
    private val sessionRepository: LogoutUseCase,
    private val preferences: FetchMvpdsUseCase
) : ViewModel() {
    val events = Channel<MoreEvent>(Channel.UNLIMITED)

    @JvmField val uiState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * The LiveData emits uiState's values while it has active observers.
     */
    val uiStateLiveData = uiState.asLiveData()

    init {
        viewModelScope.launch {
            events.receiveAsFlow().collect(EventCollector(this@MoreViewModel, 1))
        }
    }

    fun checkUserLogin() {
        viewModelScope.launch {
            uiState.value = UiState.Loading
            uiState.value = when (val result = accountRepository(null)) {
                is Result.Success -> {
                    when (result.data) {
                        true -> UiState.LoggedIn
                        false -> UiState.LoggedOut
                    }
                }
                is Result.Error -> UiState.Error(result.exception)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            uiState.value = UiState.Loading

            val result = sessionRepository(null)
            // The fetch use case runs only after a successful logout and before LoggedOut is
            // published, and its returned value is not checked.
            result.fold(
                onSuccess = {
                    preferences(null)
                    uiState.value = UiState.LoggedOut
                },
                onError = {
                    uiState.value = UiState.Error(it)
                }
            )
        }
    }
}
