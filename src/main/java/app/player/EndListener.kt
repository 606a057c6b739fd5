package app.player

/**
 * Told when the video player reaches the end of its item (MainActivity implements it).
 */
interface EndListener {
    fun onEnd()
}
