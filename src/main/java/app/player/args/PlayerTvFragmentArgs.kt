/*
 * Rebuilds the TV player screen's typed navigation arguments from a Bundle. fromBundle reads the
 * keys "channels", "channelIndex" and "playerExpanded" and throws IllegalArgumentException if any
 * key is absent or the channel array is null, so no defaults apply.
 */
package app.player.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel

data class PlayerTvFragmentArgs(
    @JvmField val channels: Array<ChannelModel>,
    @JvmField val channelIndex: Int,
    val playerExpanded: Boolean
) : NavArgs {

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerTvFragmentArgs {
            // The class loader is set first so the parcelable ChannelModel entries can be
            // unmarshalled with this app's classes.
            bundle.classLoader = PlayerTvFragmentArgs::class.java.classLoader
            val __channels : Array<ChannelModel>?
            if (bundle.containsKey("channels")) {
                // Each parcelable element is cast to ChannelModel, so an element of another type
                // throws ClassCastException.
                __channels = bundle.getParcelableArray ("channels")?.map{ it as ChannelModel }?.toTypedArray()
                if (__channels == null) {
                    throw IllegalArgumentException("Argument \"channels\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channels\" is missing and does not have an android:defaultValue")
            }

            val __channelIndex : Int
            if (bundle.containsKey("channelIndex")) {
                // Presence is checked first because getInt returns 0 for a missing key rather than
                // failing.
                __channelIndex = bundle.getInt("channelIndex")
            } else {
                throw IllegalArgumentException("Required argument \"channelIndex\" is missing and does not have an android:defaultValue")
            }

            val __playerExpanded : Boolean
            if (bundle.containsKey("playerExpanded")) {
                __playerExpanded = bundle.getBoolean("playerExpanded")
            } else {
                throw IllegalArgumentException("Required argument \"playerExpanded\" is missing and does not have an android:defaultValue")
            }

            return PlayerTvFragmentArgs(__channels, __channelIndex, __playerExpanded)
        }

    }
}
