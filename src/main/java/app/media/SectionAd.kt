package app.media

/**
 * How a section is shown and fetched. SectionFlowSource switches on the ordinal (1 = the latest
 * videos of the section, 2 = a carousel, with Washington Journal and Q&A as special cases) and
 * WatchFragment opens the featured detail for 1 and 3 and the VOD detail for 2.
 */
enum class SectionAd {
    LIVE,
    FEATURED,
    VOD,
    NEWS_SERIES
}
