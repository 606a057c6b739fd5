/*
 * Reads the current media ID from the service's metadata and passes it to the report manager's
 * sendReport.
 */
package com.jalmeno.mediaclient.core.common.services

internal class StreamErrorCoroutine(
    private val service: PlayerService,
) {
    suspend fun run() {
        service.currentMetadata
            .getString("android.media.metadata.MEDIA_ID")
            .also { service.reportManager.sendReport(it) }
    }
}
