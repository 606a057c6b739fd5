package data.adobe

/**
 * Sends an auth result to the delegate's channel.
 */
internal suspend fun AccessEnablerDelegate.sendResult(result: AuthResult) =
    channel.send(result)
