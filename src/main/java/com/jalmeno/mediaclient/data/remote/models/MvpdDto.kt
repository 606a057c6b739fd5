/*
 * Carries one JSON entry, where the featured key is read into the Int named position.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as b_2

data class MvpdDto(
    @field:b_2("id") val id: String,
    @field:b_2("displayName") val displayName: String,
    @field:b_2("logoURL") val logoUrl: String,
    @field:b_2("featured") val position: Int
)
