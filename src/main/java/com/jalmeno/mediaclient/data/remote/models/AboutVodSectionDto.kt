/*
 * Carries one titled about-text section, filled from JSON keys named by b_2.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as b_2

data class AboutVodSectionDto(
    @field:b_2("id") val id: String,
    @field:b_2("title") val title: String,
    @field:b_2("about") val about: String,
)
