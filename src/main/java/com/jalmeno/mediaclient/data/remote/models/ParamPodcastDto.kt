package com.jalmeno.mediaclient.data.remote.models

import Q8.b_2

/**
 * Carries only id and title, both non-null Strings.
 */
data class ParamPodcastDto(
    @field:b_2("id") val id: String,
    @field:b_2("title") val title: String
)
