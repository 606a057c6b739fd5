/*
 * Navigation directions for action_networks_to_player_tv, carrying a media type, a channel array,
 * the selected index and whether the player starts expanded. The arguments getter builds a new
 * Bundle on each read. Equality, hash and text use the array's contents, not its identity.
 */
package firebase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import java.io.Serializable

class NetworksToPlayerTvAction(
    val type: MediaType,
    val channels: Array<ChannelModel>,
    val channelIndex: Int,
    val playerExpanded: Boolean
) : NavDirections {
    override val actionId = R.id.action_networks_to_player_tv
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Chosen by the declared class, so the branch is fixed; a type class with neither
            // interface throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    throw UnsupportedOperationException(MediaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("type", this.type as Serializable)
            }
            // Stored as a parcelable array, which this call accepts only because ChannelModel is
            // Parcelable.
            result.putParcelableArray("channels", this.channels)
            result.putInt("channelIndex", this.channelIndex)
            result.putBoolean("playerExpanded", this.playerExpanded)
            return result
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is NetworksToPlayerTvAction -> false
            type != other.type -> false
            // contentEquals compares the arrays element by element, so two actions with separately
            // built but equal channel arrays are equal.
            !channels.contentEquals(other.channels) -> false
            channelIndex != other.channelIndex -> false
            playerExpanded != other.playerExpanded -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Type and channel hashes are folded with 31 first; e.g. type hash 2 and channels hash 3
        // give (2*31+3)*31 = 2015, which then goes to combineHashes with channelIndex.
        var result = (type.hashCode() * 31 + channels.contentHashCode()) * 31
        result = FirebaseSetup.combineHashes(channelIndex, result, 31)
        // The Boolean's hash is added last rather than multiplied in.
        return playerExpanded.hashCode() + result
    }

    override fun toString(): String {
        // contentToString prints the channel elements instead of the array's identity.
        return "ActionNetworksToPlayerTv(type=$type, channels=${channels.contentToString()}, channelIndex=$channelIndex, playerExpanded=$playerExpanded)"
    }
}
