package app.media

/**
 * The video sections. Code elsewhere switches on the ordinal (VideoRepository endpoints,
 * SectionFlowSource, SectionListPagingSource, WatchFragment section taps), so the order is fixed:
 * 0 CLIP (not a carousel), 1 LIVE, 2 LATEST_PROGRAMS, 3 FEATURED_CLIPS, 4 WASHINGTON_JOURNAL,
 * 5 Q_AND_A, 6 NEWS_SERIES. [cId] is the section id in the about_vod_sections config, [apiKey]
 * the rank set the content API serves the section's videos from.
 */
enum class ChannelCategory(@JvmField val cId: String, @JvmField val apiKey: String) {
    CLIP("clip", "clips"),
    LIVE("live", "live-events"),
    LATEST_PROGRAMS("latest-programs", "latest-programs"),
    FEATURED_CLIPS("featured-clips", "featured-clips"),
    WASHINGTON_JOURNAL("washington-journal", "washington-journal"),
    Q_AND_A("q-and-a", "q-and-a"),
    NEWS_SERIES("news-weekly", "news-weekly");

    companion object {
        /** The category named by a media item's genre, or null for none. */
        fun fromGenre(genre: String?): ChannelCategory? = entries.firstOrNull { it.name == genre }
    }
}
