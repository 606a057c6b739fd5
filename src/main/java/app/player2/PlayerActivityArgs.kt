/*
 * Rebuilds the player screen's navigation arguments from a Bundle. `fromBundle` reads each key in
 * turn. Only "type" is required and must be non-null. Every other key falls back to the same
 * default the constructor declares when it is absent.
 */
package app.player2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel
import java.io.Serializable

data class PlayerActivityArgs(
    val type: MediaType,
    val channels: Array<ChannelModel>?,
    val channelIndex: Int = 1,
    val video: MediaVideoModel? = null,
    val playerExpanded: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerActivityArgs {
            // The class loader is set before any value is read so that custom Parcelable or
            // Serializable classes can be unmarshalled.
            bundle.classLoader =
                PlayerActivityArgs::class.java.classLoader
            val type: MediaType
            if (bundle.containsKey("type")) {
                // Java enums are Serializable, so an enum MediaType passes this check; any other
                // type that is neither Parcelable nor Serializable throws.
                if (Parcelable::class.java.isAssignableFrom(MediaType::class.java) ||
                    Serializable::class.java.isAssignableFrom(MediaType::class.java)
                ) {
                    type = bundle["type"] as MediaType?
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        MediaType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            var channels: Array<ChannelModel>? = null
            if (bundle.containsKey("channels")) {
                val __channels = bundle.getParcelableArray("channels")
                if (__channels != null) {
                    // Each element is cast to ChannelModel, so an element of another type throws
                    // ClassCastException. A present but null array leaves channels null.
                    channels = Array(__channels.size) { __channels[it] as ChannelModel }
                }
            }
            // When the key is missing, the index is 1, matching the constructor default, not 0.
            val channelIndex =
                if (bundle.containsKey("channelIndex")) bundle.getInt("channelIndex") else 1
            var video: MediaVideoModel? = null
            if (bundle.containsKey("video")) {
                if (Parcelable::class.java.isAssignableFrom(MediaVideoModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(MediaVideoModel::class.java)
                ) {
                    // Unlike "type", a present key holding null is accepted and leaves video null.
                    video = bundle["video"] as MediaVideoModel?
                } else {
                    throw UnsupportedOperationException(
                        MediaVideoModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // An absent key yields false, so the player starts collapsed.
            val playerExpanded =
                if (bundle.containsKey("playerExpanded")) bundle.getBoolean("playerExpanded") else false
            return PlayerActivityArgs(type, channels, channelIndex, video, playerExpanded)
        }
    }
}
