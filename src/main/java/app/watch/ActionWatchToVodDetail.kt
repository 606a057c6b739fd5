/*
 * NavDirections for the VOD-detail action put its single MediaSectionInfo into a new Bundle under
 * "mediaSectionInfo" each time arguments is read.
 */
package app.watch

import android.os.Bundle
import android.os.Parcelable
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionWatchToVodDetail(val mediaSectionInfo: MediaSectionInfo) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_watch_to_vod_detail
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // Because the check is on the declared class, the outcome never varies between calls. A
        // class that is both Parcelable and Serializable goes through putParcelable, since that
        // test comes first.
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
