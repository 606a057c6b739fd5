/*
 * Carries carousel settings read from JSON, where seasonId, params and limit may be absent.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as b_2

data class ParamsCarouselDto(
    @field:b_2("seriesid") val seriesId: String,
    @field:b_2("seasonid") val seasonId: String? = null,
    @field:b_2("title") val title: String,
    @field:b_2("params") val params: String? = null,
    @field:b_2("limit") val limit: String? = null,
    @field:b_2("available") val available: Boolean
)
