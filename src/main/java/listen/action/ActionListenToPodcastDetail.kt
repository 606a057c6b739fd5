/*
 * Navigation directions to the podcast detail destination, carrying one PodcastModel in the
 * arguments bundle under the key "podcast".
 */
package listen.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.presentation.models.PodcastModel
import java.io.Serializable

data class ActionListenToPodcastDetail(
    val podcast: PodcastModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.podcastDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as Parcelable.
            // An unsupported type throws each time arguments is read, not when the object is
            // built.
            if (Parcelable::class.java.isAssignableFrom(PodcastModel::class.java)) {
                result.putParcelable("podcast", podcast as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PodcastModel::class.java)) {
                result.putSerializable("podcast", podcast as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PodcastModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
