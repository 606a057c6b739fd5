/*
 * Carries one episode from JSON, where the imageFile, audioFile and pubdate keys fill properties
 * with different names.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

data class EpisodeDto(
    @field:b_2("id") val id: String,
    @field:b_2("title") val title: String,
    @field:b_2("subtitle") val subtitle: String?,
    @field:b_2("summary") val summary: String?,
    @field:b_2("duration") val duration: String,
    @field:b_2("imageFile") val imageUrl: String?,
    @field:b_2("audioFile") val audioUrl: String?,
    @field:b_2("downloadUrl") val downloadUrl: String,
    @field:b_2("pubdate") val publicationDate: Date
)
