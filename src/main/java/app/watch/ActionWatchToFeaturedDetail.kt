/*
 * NavDirections for the featured-detail action carry one MediaSectionInfo under the key
 * "mediaSectionInfo". The getter builds a new Bundle on every read.
 */
package app.watch

import android.os.Bundle
import android.os.Parcelable
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionWatchToFeaturedDetail(val mediaSectionInfo: MediaSectionInfo) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_watch_to_featured_detail
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends on the MediaSectionInfo class rather than the instance, so every call
        // takes the same path. Parcelable is tested first, so a type that implements both
        // interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MediaSectionInfo::class.java)) {
            result.putParcelable("mediaSectionInfo", this.mediaSectionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaSectionInfo::class.java)) {
            result.putSerializable("mediaSectionInfo", this.mediaSectionInfo as Serializable)
        } else {
            throw UnsupportedOperationException("${MediaSectionInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
