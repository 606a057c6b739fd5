package com.jalmeno.mediaclient.presentation.ui.more

/** What the More screen asks of its view model: check the sign-in, or sign out. */
sealed class MoreAction {
    object Load : MoreAction()
    object MoreIntentEvent : MoreAction()
}
