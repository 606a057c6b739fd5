package app.media.sync

import app.flow.Pipeline
import data.prefs.PreferencesStore

/**
 * What the radio reports read (app.repo.MediaReportHelper): the medias table, whose oldest row is
 * the media now reported, and the preferences holding the time of the last report.
 */
class MediaRepository(
    val mediaRepository: Pipeline,
    val mediaStorage: PreferencesStore
)
