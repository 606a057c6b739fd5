/*
 * Describes one media item from JSON with PascalCase keys, and its play details sit nested under
 * Actions, then Play.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as b_2

data class MediaDto(
    @field:b_2("Type") val type: String,
    @field:b_2("Title") val title: String,
    @field:b_2("Actions") val action: ActionDto
) {
    data class ActionDto(
        @field:b_2("Play") val play: PlayDto
    )

    data class PlayDto(
        @field:b_2("CanPlay") val canPlay: Boolean,
        @field:b_2("IsLive") val isLive: Boolean,
        @field:b_2("GuideId") val id: String,
        @field:b_2("PlayUrl") val url: String
    )
}
