package com.jalmeno.mediaclient.presentation.ui.more

/** The view model's event channel carries the screen's actions. */
typealias MoreEvent = MoreAction
