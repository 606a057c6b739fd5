package app.media

/**
 * A live event's state (VideoEntity.getStatus). LiveVideoViewHolder switches on the ordinal:
 * 0 NONE hides the event icon, 2 LIVE shows the play icon and takes taps, 3 SOON shows the
 * calendar icon.
 */
enum class VideoStatus {
    NONE,
    UPCOMING,
    LIVE,
    SOON
}
