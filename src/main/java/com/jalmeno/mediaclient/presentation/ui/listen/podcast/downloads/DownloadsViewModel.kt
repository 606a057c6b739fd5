/*
 * Holds the downloads screen state and runs fetch and delete operations. Actions go through an
 * unbounded channel to a DownloadActionHandler, which is collected for the view model's lifetime.
 * deleteDownload and fetchDownloads each reset state to Empty, call their use case, and publish
 * either a success state or an Error that wraps the exception.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.DeleteDownloadUseCase
import app.download.GetDownloadsUseCase
import app.mapper.EpisodeMapper
import app.usecase.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mivedor.DownloadActionHandler
import ui.model.EpisodeModel2

class DownloadsViewModel(
    private val downloadsUseCase: GetDownloadsUseCase,
    private val deleteUseCase: DeleteDownloadUseCase
) : ViewModel() {

    val intentChannel = Channel<DownloadsAction>(Channel.UNLIMITED)
    /**
     * Starts at Loading, and each later operation moves it to Empty and then to a result or Error
     * state.
     */
    val mutableState = MutableStateFlow<DownloadsState>(DownloadsState.Loading.INSTANCE)

    init {
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect(DownloadActionHandler(this@DownloadsViewModel))
        }
    }

    fun send(intent: DownloadsAction) {
        viewModelScope.launch { intentChannel.send(intent) }
    }

    fun deleteDownload(download: EpisodeModel2) {
        viewModelScope.launch {
            mutableState.value = DownloadsState.Empty.INSTANCE
            // Deletion is keyed by both the episode id and its download URL, and the success
            // payload is placed unchanged in DeleteCompleted.
            when (val removed = deleteUseCase(DeleteDownloadUseCase.DeleteDownloadParams(download.id, download.downloadUrl))) {
                is Result.Success -> mutableState.value = DownloadsState.DeleteCompleted(removed.data)
                is Result.Error -> mutableState.value = DownloadsState.Error(removed.exception)
            }
        }
    }

    /**
     * Each call launches its own coroutine without cancelling earlier ones, and entities are
     * converted by EpisodeMapper.toEpisodeModels before being published.
     */
    fun fetchDownloads(params: GetDownloadsUseCase.Params) {
        viewModelScope.launch {
            mutableState.value = DownloadsState.Empty.INSTANCE
            when (val downloads = downloadsUseCase(params)) {
                is Result.Success -> mutableState.value = DownloadsState.Downloads(EpisodeMapper.toEpisodeModels(downloads.data))
                is Result.Error -> mutableState.value = DownloadsState.Error(downloads.exception)
            }
        }
    }

}
