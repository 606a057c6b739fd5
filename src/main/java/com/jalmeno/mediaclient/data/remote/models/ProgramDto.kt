/*
 * Holds one scheduled broadcast read from JSON; ScheduleDto carries a list of these.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import java.util.Date

/**
 * The network key fills id, and beginTime and endTime fill startDate and endDate; only image may
 * be null.
 */
data class ProgramDto constructor(
    @FieldName("network")
    var id: String,
    @FieldName("live")
    var live: Boolean,
    @FieldName("title")
    var title: String,
    @FieldName("description")
    var description: String,
    @FieldName("beginTime")
    var startDate: Date,
    @FieldName("endTime")
    var endDate: Date,
    @FieldName("firstAirTime")
    var firstAirTime: Date,
    @FieldName("image")
    var image: String?
)
