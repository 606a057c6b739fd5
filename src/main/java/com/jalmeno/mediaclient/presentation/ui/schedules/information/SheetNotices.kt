package com.jalmeno.mediaclient.presentation.ui.schedules.information

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalmeno.mediaclient.R

/** Density-independent pixels to pixels. */
fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Progress and notices shown over the schedule information sheet (its root view). */
object NoticeUtils {
    fun showFullProgress(root: View) {
        root.findViewById<View>(R.id.sheet_progress)?.visibility = View.VISIBLE
    }

    fun hideFullProgress(root: View) {
        root.findViewById<View>(R.id.sheet_progress)?.visibility = View.GONE
    }

    /** A dialog with the error icon, its description and one button running [onClick]. */
    fun showNoticeDialog(root: View, iconRes: Int, description: String, buttonText: String, onClick: () -> Unit, style: Int) {
        AlertDialog.Builder(root.context, style)
            .setIcon(iconRes)
            .setMessage(description)
            .setPositiveButton(buttonText) { _, _ -> onClick() }
            .show()
    }
}

/** Icon and texts of the error notice. */
object ErrorUtils {
    fun getErrorResIconId(error: Exception): Int = android.R.drawable.ic_dialog_alert

    fun getErrorResDescription(context: Context, error: Exception): String =
        error.message ?: context.getString(R.string.schedule_info_error)

    fun getErrorResButtonText(context: Context, error: Exception): String = context.getString(android.R.string.ok)
}
