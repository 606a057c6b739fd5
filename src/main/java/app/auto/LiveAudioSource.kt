/*
 * Builds the browsable list of live media items. It checks the login state, fetches the current
 * program for each allowed network in parallel, looks up a stream URL for the radio network, and
 * turns each program into a MediaMetadataCompat with an icon, cover art and a playable URI.
 * loadMediaItems must finish before iteration yields anything: it replaces the programs and items
 * fields and only then calls setState(3), while iterator() hands out a copy of items. The
 * companion's networkModels map links each network position key to its drawables and its stream
 * URL string resource.
 */
package app.auto

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalmeno.mediaclient.R
import app.di.BaseApplication
import app.media.datasource.MediaUriRouter
import app.media.datasource.PlsPlaylistResolver
import app.model.Network2 as Network
import app.model.ProgramEntity
import app.model.RadioEntity
import app.usecase.Result
import app.usecase.UseCase
import app.usecase2.MediaFlowUseCase
import app.util.awaitFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Every dependency is called from loadMediaItems; context supplies the package name and resources
 * used to build drawable URIs and to read the stream URL strings.
 */
class LiveAudioSource(
    private val programSource: MediaFlowUseCase,
    private val programUrlSource: UseCase<@JvmSuppressWildcards RadioEntity,
            @JvmSuppressWildcards Void>,
    private val loginSource: UseCase<@JvmSuppressWildcards Boolean,
            @JvmSuppressWildcards Void>,
    private val titleFormatter: PlsPlaylistResolver,
    private val uriResolver: MediaUriRouter,
    private val context: BaseApplication) : ObservableState<MediaMetadataCompat>(), Iterable<MediaMetadataCompat> {

    /**
     * Programs from the latest load, in the order of the networks whose fetch succeeded.
     */
    private var programs = emptyList<ProgramEntity>()
    /**
     * Finished items that iterator() copies; this stays empty until loadMediaItems reaches its
     * end.
     */
    private var items =
            emptyList<MediaMetadataCompat>()

    init {
        // The state starts at 2 and is only set to 3 at the end of loadMediaItems.
        state = 2
    }

    /**
     * Ties one network to its logo, standard cover and large cover drawables and to the string
     * resource holding its stream URL.
     */
    data class NetworkModel(val network: Network,
                            @DrawableRes val logo: Int,
                            @DrawableRes val cover: Int,
                            @DrawableRes val coverLarge: Int,
                            @StringRes val urlRes: Int)

    companion object {

        /**
         * Order, icon and cover drawables match up positionally
         */
        private var networkModels = mapOf(
            0 to NetworkModel(
                Network.RadioNetwork.INSTANCE,
                R.drawable.ic_cspan_radio,
                R.drawable.ic_cspan_radio_cover,
                R.drawable.ic_cspan_radio_cover_large,
                R.string.url_c_span_radio
            ),
            1 to NetworkModel(
                Network.Cspan1.INSTANCE,
                R.drawable.ic_cspan_1,
                R.drawable.ic_cspan_1_cover,
                R.drawable.ic_cspan_1_cover_large,
                R.string.url_c_span_1
            ),
            2 to NetworkModel(
                Network.Cspan2.INSTANCE,
                R.drawable.ic_cspan_2,
                R.drawable.ic_cspan_2_cover,
                R.drawable.ic_cspan_2_cover_large,
                R.string.url_c_span_2
            ),
            3 to NetworkModel(
                Network.Cspan3.INSTANCE,
                R.drawable.ic_cspan_3,
                R.drawable.ic_cspan_3_cover,
                R.drawable.ic_cspan_3_cover_large,
                R.string.url_c_span_3
            )
        )
    }

    /**
     * Keeps only successful responses and awaits each remaining flow in turn through awaitFirst,
     * so order is preserved minus errors; responses [ok A, error, ok B] give two entities, from A
     * then B.
     */
    private suspend fun loadProgramEntity(responses: List<Result<Flow<ProgramEntity>>>): List<ProgramEntity> {
        val programEntityFlow = responses.map { result ->
            when (result) {
                is Result.Success -> result.value
                is Result.Error -> null
            }
        }.filterNotNull()

        return programEntityFlow.map { it.awaitFirst() }
    }

    /**
     * Perform network operations to get
     * a list of radio programs.
     */
    suspend fun loadMediaItems() {
        // Ordering is important. The login state must be resolved
        // first, or else the item list will include
        // items that require authentication to access.

        val isLoggedIn = withContext(Dispatchers.IO) {
            // The use case is invoked with a null argument; an Error result maps to null, and the
            // elvis below turns that into false, so a failed lookup falls back to the
            // unauthenticated list.
            val loginState = loginSource(null)
            when (loginState) {
                is Result.Success -> loginState.value
                is Result.Error -> null
            }
        } ?: false

        // Without a login only the first network (radio) is kept
        var activeModels = networkModels
        if (!isLoggedIn) {
            // Only this load is narrowed; the companion map keeps every network for later loads.
            activeModels = networkModels.filter { it.key == 0 }
        }

        programs = withContext(Dispatchers.IO) {
            // Each active network is fetched in its own async child on the IO dispatcher, so the
            // calls overlap, and awaitAll returns results in activeModels order, not completion
            // order.
            val responses = activeModels.map { entry ->
                async {
                    programSource(entry.value.network)
                }
            }.awaitAll()
            // Failed fetches are dropped here, so programs can be shorter than activeModels and a
            // failed network simply gets no item.
            loadProgramEntity(responses)
        }

        val urls = withContext(Dispatchers.IO) {
            val radioStream = programUrlSource(null)
            when (radioStream) {
                is Result.Success -> {
                    // Ad URLs come before the stream URL, so with adsUrls [a, b] and url c the
                    // list is [a, b, c] and the radio item below resolves c.
                    buildList<String> {
                        with(radioStream.value) {
                            addAll(adsUrls as List<String>)
                            add(url)
                        }
                    }
                }
                is Result.Error -> {
                    // A failed URL lookup is logged and yields an empty list, so the radio item
                    // below parses an empty string.
                    Timber.e(radioStream.exception)
                    emptyList()
                }
            }
        }

        // Builds one item per loaded program, using the program's network id as the media id.
        val mediaMetadataList = programs.mapIndexed { _, programEntity ->

            val title = programEntity.title

            // The program's network position must equal a key in networkModels, or this throws.
            val model = networkModels[programEntity.network.position]!!
            val builder = MediaMetadataCompat.Builder()
            val id = programEntity.network.id
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "")
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "")
            // These empty media, art and icon URI values are placeholders; the builder keeps the
            // last value per key, so the puts further down replace them.
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, "")
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, "")
            builder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 0.toLong())

            // App-specific keys
            builder.putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 2L)

            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "")
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "")
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, "")

            builder.putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0.toLong())

            var logoUri = String.format("android.resource://%s/drawable/", context.packageName)
            context.resources.getResourceEntryName(model.logo).also { logoUri += it }
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, logoUri)

            var artUri = String.format("android.resource://%s/drawable/", context.packageName)
            artUri += context.resources.getResourceEntryName(model.coverLarge)
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artUri)

            // Radio is the only network whose URI comes from the fetched URL list, taking its last
            // element, the stream URL; every other network reads its fixed URL string resource and
            // resolves it through titleFormatter.
            val mu = if (model.network == Network.RadioNetwork.INSTANCE) {
                val url = urls.lastOrNull() ?: ""
                uriResolver.resolve(Uri.parse(url)).localConfiguration?.uri.toString()
            } else {
                val u = context.resources.getString(model.urlRes)
                titleFormatter.resolve(u).localConfiguration?.uri.toString()
            }

            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mu)

            val mediaItem = builder.build()
            mediaItem
        }

        // Copies each item's metadata bundle into its description extras when those extras exist,
        // keeping the items in the same order.
        items = mediaMetadataList
            .map { mediaItem ->
                val description = mediaItem.description

                description.extras?.putAll(mediaItem.bundle)
                mediaItem
            }

        // This is called after items is assigned, so the new list is already in place when the
        // state changes.
        setState(3)
    }

    /**
     * Return an iterator on the list of radio programs
     */
    override fun iterator(): MutableIterator<MediaMetadataCompat> {

        // Iterates a fresh copy, so remove() on the returned iterator never changes items, and a
        // later load that replaces items does not disturb an iteration in progress.
        return items.toMutableList().iterator()
    }
}
