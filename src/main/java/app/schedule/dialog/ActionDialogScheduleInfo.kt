/*
 * Describes a navigation action that carries a program and an authentication flag. actionId names
 * the target, and arguments builds a fresh Bundle on each read.
 */
package app.schedule.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.models.ProgramModel
import java.io.Serializable

data class ActionDialogScheduleInfo(
    val program: ProgramModel,
    val isAuthenticated: Boolean
) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked before Serializable, so a model implementing both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ProgramModel::class.java)) {
                this.program.let{
                    bundle.putParcelable("program", this.program as Parcelable)
                }
            } else if (Serializable::class.java.isAssignableFrom(ProgramModel::class.java)) {
                bundle.putSerializable("program", this.program as Serializable)
            } else{
                // If the model implements neither interface, it cannot go into a Bundle, so every
                // read of arguments throws.
                throw UnsupportedOperationException(ProgramModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("isAuthenticated", this.isAuthenticated)
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_dialog_fragment_player
}
