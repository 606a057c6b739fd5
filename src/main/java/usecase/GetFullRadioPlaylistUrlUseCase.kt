package usecase

import app.model.RadioEntity
import app.repo.PlaylistFetcher
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The radio stream with its ad URLs, from the media playlist. The input is not read. */
class GetFullRadioPlaylistUrlUseCase(private val playlist: PlaylistFetcher, background: CoroutineDispatcher)
    : UseCase<RadioEntity, Void>(background) {

    override suspend fun execute(input: Void?): RadioEntity = playlist.fetchPlaylist()
}
