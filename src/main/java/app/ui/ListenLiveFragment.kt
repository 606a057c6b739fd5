package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.viewBinding
import app.media.intents.NowPlayingViewModel
import app.media.intents.PlayerIntent
import app.model.Network2
import app.qrcode.QrCodeWriter
import app.ui.common.Messages
import app.ui.common.RecyclerSetup
import app.util.Logger
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.databinding.FragmentListenLiveBinding
import ui.adapter.ModelBinder
import ui.model.NetworkModel

class ListenLiveFragment : BaseHiltFragment(), ModelBinder<NetworkModel> {

    private val binding by viewBinding(FragmentListenLiveBinding::bind)

    private val networkViewModel: NetworkViewModel by viewModels()
    /**
     * Activity-scoped, so the player state is shared with other screens of the same activity.
     */
    private val playbackViewModel: NowPlayingViewModel by activityViewModels()

    private var pendingModels: ArrayList<NetworkModel>? = null
    /**
     * Stays null until a NetworkItems state arrives; bind treats null as an unknown sign-in
     * status.
     */
    private var userLoggedIn: Boolean? = null

    private val adapter: ListenLiveAdapter by lazy { ListenLiveAdapter(this) }

    /**
     * Keys are adapter positions 0 to 3, in the same order as NetworkViewModel.channels.
     */
    private val modelsByPosition = mapOf(
        0 to NetworkModel(
            Network2.RadioNetwork,
            R.drawable.radio_logo,
            R.drawable.ic_radio,
            R.drawable.radio_thumb_small,
            R.drawable.radio_background,
            R.color.accentColor2
        ),
        1 to NetworkModel(
            Network2.Cspan1,
            R.drawable.cspan_logo,
            R.drawable.play_button_cspan1,
            R.drawable.cspan1_thumb_small,
            R.drawable.network_background,
            R.color.cspanRed,
            R.string.cspan1_playing_program
        ),
        2 to NetworkModel(
            Network2.Cspan2,
            R.drawable.cspan2_logo,
            R.drawable.play_button_cspan2,
            R.drawable.cspan2_thumb_small,
            R.drawable.network_background,
            R.color.cspanGreen,
            R.string.cspan2_playing_program
        ),
        3 to NetworkModel(
            Network2.Cspan3,
            R.drawable.cspan3_logo,
            R.drawable.play_button_cspan3,
            R.drawable.cspan3_thumb_small,
            R.drawable.network_background,
            R.color.cspanBlue2,
            R.string.cspan3_playing_program
        )
    )

    override fun onStart() {
        super.onStart()
        // Sent on every start, Refreshing before Idle; the view model's channel handles them in
        // that order.
        networkViewModel.send(RadioPlaylistRequest.Refreshing)
        networkViewModel.send(RadioPlaylistRequest.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.apply {
            modelsByPosition = this@ListenLiveFragment.modelsByPosition
            rebuild()
        }
        binding.rvListenLives.apply {
            (itemAnimator as SimpleItemAnimator).apply { supportsChangeAnimations = false }
            adapter = this@ListenLiveFragment.adapter
            RecyclerSetup.setup(this, R.dimen.play_control_bar_height)
            // Tied to the view lifecycle so the observer is dropped with the view, not the
            // fragment.
            networkViewModel.uiState.observe(viewLifecycleOwner) {
                when (it) {
                    is ProgramsState.NetworkItems -> userLoggedIn = it.isUserLoggedIn
                    is ProgramsState.CurrentPrograms -> this@ListenLiveFragment.adapter.setProgramItems(it.items)
                    is ProgramsState.ErrorState -> {
                        Logger.d("Failed with error: ${it.error}")
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun bind(model: NetworkModel) {
        // An active network needs a known signed-in user: false shows the sign-in message, null
        // only logs, and nothing plays in either case.
        if (model.isActive && userLoggedIn != true) {
            if (userLoggedIn == false) {
                Messages.showMessage(R.id.sign_in_essage, this)
                return
            } else {
                Logger.d("Undefined user status")
                return
            }
        } else {
            // Radio needs its playlist URL fetched through the view model first; other networks
            // load straight into the shared player.
            if (model.network == Network2.RadioNetwork) {
                networkViewModel.send(RadioPlaylistRequest.FetchRadioPlaylistUrl(model))
            } else {
                val media = QrCodeWriter.toMediaModel(model, this.requireContext())
                playbackViewModel.send(PlayerIntent.LoadMedia(media))
            }
        }
    }

}
