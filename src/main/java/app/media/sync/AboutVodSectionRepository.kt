/*
 * Looks up one VOD section by id in the JSON list stored under the remote config key
 * "about_vod_sections". It parses the list with the service's Gson and wraps the section's about
 * text in a VodHeaderEntity.
 */
package app.media.sync

import app.media.VodHeaderEntity
import app.media.remote.AboutVodSectionsTypeToken
import app.media.remote.OutcomeSourceBody
import remote.getRemoteConfigValue
import com.jalmeno.mediaclient.data.remote.models.AboutVodSectionDto

class AboutVodSectionRepository(private val service: OutcomeSourceBody) {
    suspend fun findVodSection(sectionId: String): VodHeaderEntity? {
        val aboutVodSection = try {
            val remoteConfig = service.remoteConfig.getRemoteConfigValue("about_vod_sections")

            val aboutVodSections =
                service.gson.fromJson<List<AboutVodSectionDto>>(
                    remoteConfig.asString(),
                    AboutVodSectionsTypeToken().type,
                )

            // A missing section throws and is logged like any other failure
            aboutVodSections.first { it.id == sectionId }
        } catch (ex: Exception) {
            logException(ex)
            null
        }

        // A null here means the lookup failed, so callers receive null instead of an exception.
        return aboutVodSection?.let { VodHeaderEntity(it.about) }
    }
}
