/*
 * Shows one scheduled program in an expanded bottom sheet and, through the positive button, asks
 * the host to start playback by posting a fragment result. onViewCreated fills in the description,
 * picks either the image layout or the plain content layout, and sets button visibility from
 * isAudioOnly, the network id and whether the current time falls inside the program's begin/end
 * window. For network "6" with an entry in PlayerQualityConfig.qualityOptions, the click goes to
 * the view model, whose state LiveData then drives a progress indicator, an error notice or
 * sendPlayerResult. Every other network posts a "tv" result at once. Both result paths use
 * RESULT_CALLBACK with KEY_PLAYER_TYPE and KEY_PLAYER_PARAM, then dismiss the sheet.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.information

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.qrcode.QrCodeWriter
import app.schedule.ui.BaseHiltBottomSheetFragment
import app.schedule.ui.PlayerQualityConfig
import app.schedule.ui.ScheduleInfoDialogArgs
import ui.binding.ActionPanelBinding
import com.jalmeno.mediaclient.R
import com.jalmeno.mediaclient.core.presentation.models.ProgramModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import ui.model.NetworkModel

@AndroidEntryPoint
class ScheduleInfoDialogFragment : BaseHiltBottomSheetFragment() {
    /**
     * The binding is inflated once with a null parent and returned from onCreateView, so it lives
     * as long as the fragment; NONE skips synchronization, so it must be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActionPanelBinding.bind(
            layoutInflater.inflate(R.layout.action_panel, null, false)
        )
    }
    private val viewModel by viewModels<ScheduleInfoDialogViewModel>()
    private val args by navArgs<ScheduleInfoDialogArgs>()

    private val programModel: ProgramModel by lazy { args.program }
    private val isAudioOnly: Boolean by lazy { args.isAuthenticated }

    private companion object PlayerType{
        const val MEDIA_TYPE = "audio"
        const val RESULT_CALLBACK = "schedule_info_result"
        const val KEY_PLAYER_TYPE = "key_player_type"
        const val KEY_PLAYER_PARAM = "key_player_param"
    }

    /**
     * Maps network ids to channel icons; for an id missing here, such as "4", setImageResource is
     * never called.
     */
    val typeIconMap = mapOf(
        "1" to R.drawable.c_span_channel_icon,
        "2" to R.drawable.c_span2_channel_icon,
        "3" to R.drawable.c_span3_channel_icon,
        "6" to R.drawable.c_span4_channel_icon
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.messageText.text = programModel.description

        // Buttons appear only when isAudioOnly is true or the network is "6", and then only while
        // the program is airing; for example, a "1" program with isAudioOnly false hides both
        // buttons straight away.
        if (!isAudioOnly && programModel.network != "6") {
            binding.negativeButton.visibility = View.GONE
            binding.positiveButton.visibility = View.GONE
        } else {
            val now = Calendar.getInstance().time
            // Both bounds are exclusive, so at exactly beginTime or endTime the buttons stay
            // hidden.
            if (now.after(programModel.beginTime) && now.before(programModel.endTime)) {
                val needHideActionButton = programModel.network == "6"

                // For network "6" only the positive button is shown, and its start margin is reset
                // to 0 because it stands alone in the row.
                if (needHideActionButton) {
                    binding.negativeButton.visibility = View.GONE
                    binding.positiveButton.visibility = View.VISIBLE
                    binding.positiveButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = 0 }
                } else {
                    // With both buttons shown, each gets a 12.dp() margin on its inner side so the
                    // two are spaced apart.
                    binding.positiveButton.visibility = View.VISIBLE
                    binding.positiveButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = 12.dp() }

                    binding.negativeButton.visibility = View.VISIBLE
                    binding.negativeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = 12.dp() }
                }
            } else {
                binding.negativeButton.visibility = View.GONE
                binding.positiveButton.visibility = View.GONE
            }
        }

        // The icon is looked up before the layout is chosen so that both branches can apply it;
        // null means the network is unmapped.
        var iconResId: Int? = null
        val image = programModel.image
        typeIconMap[programModel.network]?.let {
            iconResId = it
        }
        // A non-null image selects innerBinding, with a decoded cover and the time range on two
        // lines; otherwise contentBinding shows the time range on one line, split by "  |  ".
        if (image != null) {
            val innerBinding = binding.innerBinding
            innerBinding.root.isVisible = true

            iconResId?.let { innerBinding.imageView.setImageResource(it) }
            programModel.image?.let {
                // decodeByteArray returns null for bytes it cannot decode, and the cover then
                // shows no bitmap.
                innerBinding.coverImage.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
            }
            innerBinding.firstText.text = programModel.formatTimeRange("\n")
            innerBinding.secondText.text = programModel.title
        } else {
            val contentBinding = binding.contentBinding
            contentBinding.root.isVisible = true
            iconResId?.let { contentBinding.imageView.setImageResource(it) }

            contentBinding.firstText.text = programModel.formatTimeRange("  |  ")
            contentBinding.secondText.text = programModel.title
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            // With a null network the click does nothing.
            programModel.network?.let { networkId ->
                // Radio ("6") fetches its playlist URL and plays audio; a TV network opens the TV player.
                val model = (PlayerQualityConfig.qualityOptions as Map<*, *>)[networkId] as NetworkModel?
                if (networkId == "6" && model != null) {
                    // This mutates the NetworkModel stored in the quality map, so the description
                    // travels with the object the view model fills and returns.
                    model.currentProgramDescription = programModel.description
                    viewModel.getRadioPlaylistUrl(model)
                } else {
                    // For TV the raw network id is the player parameter and no fetch is needed.
                    setFragmentResult(RESULT_CALLBACK, bundleOf(KEY_PLAYER_TYPE to "tv", KEY_PLAYER_PARAM to networkId))
                    dismiss()
                }
            }
        }

        // Tied to viewLifecycleOwner so that state updates stop once the sheet's view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::onUiStateChanged)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        // Forces the sheet fully open on show instead of leaving it at its default collapsed
        // height.
        bottomSheetDialog.setOnShowListener DialogShowListener@{
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    private fun onUiStateChanged(st: InformationState?) {
        when (st) {
            null -> Unit
            // Empty is set when a fetch starts; Loading is the view model's starting value, which
            // LiveData delivers as soon as observation begins.
            InformationState.Empty.INSTANCE -> NoticeUtils.showFullProgress(binding.root)
            is InformationState.RadioWithPlaylistUrl -> {
                sendPlayerResult(st.data)
            }
            InformationState.Loading.INSTANCE -> NoticeUtils.showFullProgress(binding.root)
            is InformationState.Error -> {
                // The progress indicator is hidden first so that the notice is not covered.
                NoticeUtils.hideFullProgress(binding.root)
                val error = st.data
                NoticeUtils.showNoticeDialog(
                    binding.root,
                    ErrorUtils.getErrorResIconId(error),
                    ErrorUtils.getErrorResDescription(requireContext(), error),
                    ErrorUtils.getErrorResButtonText(requireContext(), error),
                    {
                        // The notice's button reuses the negative button's click, which dismisses
                        // the sheet.
                        binding.negativeButton.callOnClick()
                    }, 0
                )
            }
        }
    }

    private fun sendPlayerResult(data: NetworkModel) {
        // The filled NetworkModel is converted with the context into the media model sent under
        // the "audio" player type.
        val mediaModel = QrCodeWriter.toMediaModel(data, requireContext())
        setFragmentResult(RESULT_CALLBACK, bundleOf(KEY_PLAYER_TYPE to MEDIA_TYPE, KEY_PLAYER_PARAM to mediaModel))
        dismiss()
    }
}
