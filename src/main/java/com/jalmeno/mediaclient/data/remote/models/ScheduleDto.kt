/*
 * Wraps the scheduleItems JSON array as a list of ProgramDto entries.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as FieldName

data class ScheduleDto(
    @FieldName("scheduleItems")
    val programs: List<ProgramDto>
)
