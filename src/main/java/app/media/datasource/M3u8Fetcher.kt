package app.media.datasource

/**
 * Holds the application for HlsPlaylistResolver, which reads the ad tag string from it (DI builds
 * it as the local handler's file resolver).
 */
class M3u8Fetcher(@JvmField val listener: Any)
