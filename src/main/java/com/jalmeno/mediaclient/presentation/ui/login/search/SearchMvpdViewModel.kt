/*
 * Keeps the MVPD search screen's state: intents sent into an unlimited channel are collected for
 * the view model's lifetime by a SearchStateCollector bound to this instance, and fetchMvpds fills
 * state from the list use case.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.search.SearchStateCollector
import mvpd.ListMvpdsUseCase

class SearchMvpdViewModel(private val repository: ListMvpdsUseCase) : ViewModel() {
    val channel = Channel<SearchIntent>(Channel.UNLIMITED)
    val state = MutableStateFlow<SearchState>(SearchState.Loading.INSTANCE)

    init {
        viewModelScope.launch {
            channel.receiveAsFlow().collect(SearchStateCollector<SearchIntent>(this@SearchMvpdViewModel))
        }
    }

    fun fetchMvpds() {
        viewModelScope.launch {
            state.value = SearchState.Idle.INSTANCE
            // Idle holds only until the use case returns; Success becomes Mvpds with its data and
            // Error becomes Error with its exception.
            state.value = when (val result = repository(null)) {
                is Result.Success -> SearchState.Mvpds(result.data)
                is Result.Error -> SearchState.Error(result.exception)
            }
        }
    }
}
