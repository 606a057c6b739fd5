package util

import data.adobe.AuthResult
import kotlinx.coroutines.channels.Channel

/** The next result the AccessEnabler delegate sends. */
internal suspend fun Channel<AuthResult>.awaitResult(): AuthResult = receive()
