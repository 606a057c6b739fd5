// Stand-in for the personalization SDK's choose API; the real SDK and its servers are not served.
// No network: a choose call is answered from the small data set below, placeholder banners whose
// image, link and program are on the content server stand-in; it answers later, on the I/O
// dispatcher after a network round trip's wait, as the SDK's remote call does: never inside the
// caller's own frame.
package com.weldevex.sdk.wrapper

import app.status.ResultStatus
import app.warnings.FetchResult
import app.weldevex.models.Page
import choose.response.Choice
import choose.response.CustomJsonPayload
import choose.response.CustomVariation
import enums.ChoiceType
import enums.DecisionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChooseApi internal constructor() {

    /**
     * The choices of the given selectors (campaign names): one custom-JSON variation each, with the
     * banner's size, action, program, link and image. A selector the data set lacks has no choices.
     */
    suspend fun chooseVariations(page: Page, selectorNames: List<String>): FetchResult = withContext(Dispatchers.IO) {
        delay(ROUND_TRIP_MILLIS)
        val choices = selectorNames.flatMap { selector -> BANNERS[selector].orEmpty().map { (name, size) -> Triple(name, size, PROGRAMS["$selector/$name"]) } }.mapIndexed { index, (name, size, program) ->
            val json = """{"size":"$size","action":"${if (program == null) "link" else "program"}","program":"${program.orEmpty()}","link":"$LINK","image":"$IMAGE"}"""
            val variation = CustomVariation(12, null, null, index + 1, CustomJsonPayload(DecisionType.CUSTOM_JSON, json))
            Choice(index + 1, name, ChoiceType.DECISION, listOf(variation), emptyList(), "stand-in-${index + 1}")
        }
        FetchResult(choices, ResultStatus.SUCCESS, null, null, null)
    }

    private companion object {
        /** A remote call's round trip: the caller has suspended before the answer comes. */
        const val ROUND_TRIP_MILLIS = 200L

        /** On the content API's host (system property api.base.url, as the app reads it; runs and tests set it). */
        val IMAGE: String get() = java.net.URI(System.getProperty("api.base.url", "https://api.media.example/3.0/")).resolve("/images/banner.png").toString()
        val LINK: String get() = IMAGE

        /** Selector -> its banner choices (name, size). */
        val BANNERS = mapOf(
            "Watch Page" to listOf(
                "Top Banner" to "banner",
                "Middle Banner 1" to "banner",
                "Middle Banner 2" to "banner",
                "Middle Banner 3" to "banner",
                "Bottom Banner" to "banner"
            ),
            "Video Page" to listOf("Top Banner" to "banner", "Bottom Banner" to "banner")
        )

        /** Selector/banner -> the VoD its tap plays (action "program", a video the content server serves); the others' action is "link". */
        val PROGRAMS = mapOf("Watch Page/Bottom Banner" to "800203")
    }
}
