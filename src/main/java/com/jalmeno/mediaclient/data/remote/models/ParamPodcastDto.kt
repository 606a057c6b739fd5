/*
 * Pairs a podcast id with its title as read from JSON.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as b_2

data class ParamPodcastDto(
    @field:b_2("id") val id: String,
    @field:b_2("title") val title: String
)
