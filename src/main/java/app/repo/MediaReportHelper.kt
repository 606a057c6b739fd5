/*
 * Both fields are typed Any?, and each method casts them back to the types its own constructor
 * stored, so calling a method meant for the other constructor throws ClassCastException. The
 * EditText pair sends key listeners and input connections through EmojiEditTextHelper and reads
 * the emojiCompatEnabled attribute. The repository pair sends stream and listen reports that share
 * last_report_time, stored in seconds: reportStream resets it, and reportListen measures the gap
 * since it before resetting it.
 */
package app.repo

import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import app.media.remote.ChannelRequest
import app.media.sync.MediaRepository
import com.jalmeno.mediaclient.data.remote.models.body.ListenDto
import com.jalmeno.mediaclient.data.remote.models.body.StreamDto

// Holds either an EditText with its emoji helper, or a media repository with its report request.
class MediaReportHelper {
    val editText: Any?
    val helper: Any?

    constructor(editText: EditText) {
        this.editText = editText
        this.helper = EmojiEditTextHelper(editText)
    }

    fun setEmojiEnabled(enabled: Boolean) {
        (helper as EmojiEditTextHelper).setEnabled(enabled)
    }

    /**
     * A NumberKeyListener is returned unwrapped; any other listener, null included, goes through
     * the emoji helper.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            return (helper as EmojiEditTextHelper).getKeyListener(listener)
        }
        else return listener
    }

    /**
     * A null connection stays null; otherwise the connection is wrapped using a new, empty
     * EditorInfo.
     */
    fun wrapInputConnection(connection: InputConnection?): InputConnection? {
        val emojiHelper = helper as EmojiEditTextHelper
        if (connection == null) {
            return null
        }
        else {
            return emojiHelper.onCreateInputConnection(connection, EditorInfo())
        }
    }

    constructor(mediaRepository: MediaRepository, channelRequest: ChannelRequest)
    {
        this.editText = mediaRepository
        this.helper = channelRequest
    }

    suspend fun reportStream(url: String)
    {
        val repo = (editText as MediaRepository)

        // When resumeStep gives null, nothing is sent and last_report_time keeps its old value.
        val instance = repo.mediaRepository.resumeStep() ?: return

        repo.mediaStorage.writeValue("last_report_time", System.currentTimeMillis() / 1000)

        val channelRequest = helper as ChannelRequest
        // The guide id carries a one-character prefix before its number.
        val programId = instance.guideId.substring(1).toLong()
        channelRequest.api.reportStream(
            StreamDto(
                StreamDto.ClientDto("YOUR_CLIENT_ID", channelRequest.channelId),
                StreamDto.InfoDto(instance.guideId, instance.timestamp),
                programId,
                url
            )
        )
    }

    /**
     * Emoji support stays on unless the attribute is present and set to false; recycle sits in
     * finally so the TypedArray is released even if a read throws.
     */
    fun loadEmojiAttributes(set: AttributeSet?, num: Int) {
        val obtainStyledAttributes = (editText as EditText).getContext().obtainStyledAttributes(
            set,
            androidx.appcompat.R.styleable.AppCompatTextView,
            num,
            0
        )
        val enabled = try {
            !obtainStyledAttributes.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled) || obtainStyledAttributes.getBoolean(
                androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled,
                true
            )
        } finally {
            obtainStyledAttributes.recycle()
        }
        setEmojiEnabled(enabled)
    }

    suspend fun reportListen(url: String)
    {
        val repo = editText as MediaRepository

        // Seconds since the previous report.
        val current = System.currentTimeMillis() / 1000
        // With no stored value the default is now, so the first report sends about 0; with 1000
        // stored and a current time of 1090, it sends 90. The stored value must be a Number or the
        // cast throws.
        val listened = current - (repo.mediaStorage.readValue("last_report_time", System.currentTimeMillis() / 1000) as Number).toLong()
        repo.mediaStorage.writeValue("last_report_time", System.currentTimeMillis() / 1000)

        // Unlike in reportStream, the time has already been reset here, so when resumeStep gives
        // null that interval is not reported.
        val instance = repo.mediaRepository.resumeStep() ?: return

        val channelRequest = helper as ChannelRequest
        channelRequest.api.reportListen(
            ListenDto(
                ListenDto.ClientDto("YOUR_CLIENT_ID", channelRequest.channelId),
                ListenDto.InfoDto(instance.guideId, instance.timestamp),
                listened,
                url
            )
        )
    }
}
