/*
 * Holds one video entry read from JSON, with required fields first and optional live-broadcast and
 * notice fields after them.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import java.util.Date

/**
 * When a Kotlin caller omits them, both live times default to the current moment and the other
 * three trailing fields to null.
 */
data class VideoDto(
    @FieldName("id")
    val id: String,
    @FieldName("title")
    val title: String,
    @FieldName("description")
    val description: String,
    @FieldName("imagePath")
    val imagePath: String,
    @FieldName("date")
    val date: Date,
    @FieldName("videoDuration")
    val duration: Float,
    @FieldName("videoLink")
    val videoLink: String,

    @FieldName("liveBeginTime")
    val liveBeginTime: Date? = Date(),
    @FieldName("liveEndTime")
    val liveEndTime: Date? = Date(),
    @FieldName("videoFile")
    val videoFile: String? = null,
    @FieldName("liveNetwork")
    val liveNetwork: String? = null,
    @FieldName("notice")
    val notice: String? = null,
)
