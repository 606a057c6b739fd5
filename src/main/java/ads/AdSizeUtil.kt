package ads

/**
 * Sizes of the personalization banners in PlayerActivity, from their "size" name: the width in
 * pixels and the height as a share of the width.
 */
object AdSizeUtil {
    fun widthFor(size: String): Int = if (size == "leaderboard") 728 else 320

    fun ratioFor(size: String): Double = when (size) {
        "medium-rectangle" -> 250.0 / 300.0
        "large-banner" -> 100.0 / 320.0
        "leaderboard" -> 90.0 / 728.0
        else -> 0.25
    }
}
