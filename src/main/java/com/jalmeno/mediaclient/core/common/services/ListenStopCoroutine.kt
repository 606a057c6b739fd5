/*
 * Runs the doWork step of the service's report manager when invoked.
 */
package com.jalmeno.mediaclient.core.common.services

internal class ListenStopCoroutine(
    private val service: PlayerService,
) {
    suspend fun run() {
        service.reportManager.doWork()
    }
}
