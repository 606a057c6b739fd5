/*
 * Shows the networks in a list through ProgramAdapter, watches NetworkViewModel's UI state, and
 * handles item selections in bind. Every start sends a Refreshing request and then an Idle request
 * to the view model. In bind, an active network first needs a logged-in user. After that, the
 * radio network goes through the view model's playlist request, and every other network is turned
 * into a media model and sent to the player view model.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.LiveData
import app.binding.FragmentViewBindingKt.viewBinding
import app.media.intents.NowPlayingViewModel
import app.media.intents.PlayerIntent
import app.model.Network2
import app.qrcode.QrCodeWriter
import app.ui.common.Messages
import timber.log.Timber
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.databinding.FragmentListenLiveBinding
import ui.adapter.ModelBinder
import ui.model.NetworkModel

class ListenLiveFragment : BaseHiltFragment(), ModelBinder<NetworkModel> {

    private val binding by viewBinding(this, FragmentListenLiveBinding::bind)

    private val networkViewModel: NetworkViewModel by viewModels()
    /**
     * Activity-scoped, so this NowPlayingViewModel instance is shared with other fragments of the
     * same activity.
     */
    @JvmField val playbackViewModel: Lazy<NowPlayingViewModel> = activityViewModels()

    @JvmField var pendingModels: ArrayList<LiveData<*>>? = null
    /**
     * bind reads this as three states: true allows playback, false shows the sign-in message, and
     * null is only logged as unknown.
     */
    @JvmField var userLoggedIn: Boolean? = null

    @JvmField val adapter: Lazy<ProgramAdapter> = lazy { ProgramAdapter(this) }

    /**
     * Keys are list positions 0 to 3, with the radio network at position 0 and the three C-SPAN
     * networks after it.
     */
    private val modelsByPosition = mapOf(
        0 to NetworkModel(
            Network2.RadioNetwork.INSTANCE,
            R.drawable.radio_logo,
            R.drawable.ic_radio,
            R.drawable.radio_thumb_small,
            R.drawable.radio_background,
            R.color.accentColor2,
            null,
            64
        ),
        1 to NetworkModel(
            Network2.Cspan1.INSTANCE,
            R.drawable.cspan_logo,
            R.drawable.play_button_cspan1,
            R.drawable.cspan1_thumb_small,
            R.drawable.network_background,
            R.color.cspanRed,
            R.string.cspan1_playing_program,
            0
        ),
        2 to NetworkModel(
            Network2.Cspan2.INSTANCE,
            R.drawable.cspan2_logo,
            R.drawable.play_button_cspan2,
            R.drawable.cspan2_thumb_small,
            R.drawable.network_background,
            R.color.cspanGreen,
            R.string.cspan2_playing_program,
            0
        ),
        3 to NetworkModel(
            Network2.Cspan3.INSTANCE,
            R.drawable.cspan3_logo,
            R.drawable.play_button_cspan3,
            R.drawable.cspan3_thumb_small,
            R.drawable.network_background,
            R.color.cspanBlue2,
            R.string.cspan3_playing_program,
            0
        )
    )

    /**
     * onStart runs again each time the fragment becomes visible, so both requests are sent on
     * every return, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        networkViewModel.send(RadioPlaylistRequest.Refreshing.INSTANCE)
        networkViewModel.send(RadioPlaylistRequest.Idle.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.value.apply {
            networksByPosition = this@ListenLiveFragment.modelsByPosition
            rebuild()
        }
        binding.rvListenLives.apply {
            (itemAnimator as SimpleItemAnimator).apply { supportsChangeAnimations = false }
            adapter = this@ListenLiveFragment.adapter.value
            // Adds bottom padding equal to play_control_bar_height and keeps the other three
            // sides, so the last rows can scroll clear of a bar of that height.
            setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(R.dimen.play_control_bar_height))
            // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when
            // the view is destroyed even while the fragment survives.
            networkViewModel.uiState.observe(viewLifecycleOwner, ObserverAdapter(0, FragmentEventObserver(0, this@ListenLiveFragment)))
        }
    }

    override fun bind(model: NetworkModel) {
        // The login check applies only to active models. For example, an active model with
        // userLoggedIn null is only logged, while an inactive model always goes on to playback.
        if (model.isActive && userLoggedIn != true) {
            if (userLoggedIn == false) {
                Messages.showMessage(R.id.sign_in_essage, this)
                return
            } else {
                Timber.d("Undefined user status")
                return
            }
        } else {
            // Radio needs a playlist URL fetched by the view model first; other networks become
            // media right away and go straight to the player.
            if (model.network == Network2.RadioNetwork.INSTANCE) {
                networkViewModel.send(RadioPlaylistRequest.FetchRadioPlaylistUrl(model))
            } else {
                val media = QrCodeWriter.toMediaModel(model, this.requireContext())
                playbackViewModel.value.send(PlayerIntent.LoadMedia(media))
            }
        }
    }

}
