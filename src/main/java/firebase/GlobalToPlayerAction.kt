/*
 * Navigation directions for action_global_to_player, carrying a media type and an optional video.
 * The arguments getter builds a new Bundle on each read. Equality, hash and text form are all
 * based on the two values.
 */
package firebase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel
import java.io.Serializable

class GlobalToPlayerAction(
    val type: MediaType,
    val video: MediaVideoModel?
) : NavDirections {
    override val actionId = R.id.action_global_to_player
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not on the value, so the same branch runs on
            // every call; type is then cast to match it.
            if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else {
                // A type that is neither Parcelable nor Serializable fails here at the first read
                // of arguments.
                if (!Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    throw UnsupportedOperationException(MediaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("type", this.type as Serializable)
            }
            // Unlike type, a video class that is neither Parcelable nor Serializable is not an
            // error: the "video" key is just left out. A null video is stored as null.
            if (Parcelable::class.java.isAssignableFrom(MediaVideoModel::class.java)) {
                result.putParcelable("video", this.video)
            } else {
                if (Serializable::class.java.isAssignableFrom(MediaVideoModel::class.java)) {
                    result.putSerializable("video", this.video as Serializable?)
                }
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GlobalToPlayerAction -> false
            type != other.type -> false
            video != other.video -> false
            else -> true
        }
    }

    /**
     * Hash is type's hash times 31 plus video's hash, with 0 for a null video; e.g. type hash 5
     * and no video gives 155.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label says ActionGlobalToPlayer, not the class name.
        return "ActionGlobalToPlayer(type=$type, video=$video)"
    }
}
