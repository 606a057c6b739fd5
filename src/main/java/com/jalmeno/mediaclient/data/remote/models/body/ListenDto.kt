/*
 * Listen-report request body that Gson turns into JSON, with a client object and a report-info
 * object nested beside the duration and trigger fields.
 */
package com.jalmeno.mediaclient.data.remote.models.body

import com.google.gson.annotations.SerializedName

/**
 * 收听上报请求体
 */
data class ListenDto(
    @SerializedName("client_id") val client: ClientDto,
    @SerializedName("report_info") val info: InfoDto,
    @SerializedName("duration") val duration: Long, // 收听时长
    @SerializedName("trigger") val trigger: String // 触发类型
) {
    /**
     * Client identity, written under the client_id key.
     */
    data class ClientDto(
        @SerializedName("partner_id") val partnerId: String,
        @SerializedName("serial") val serial: String
    )
    
    /**
     * Report details under report_info; listenId is written as a JSON number.
     */
    data class InfoDto(
        @SerializedName("guide_id") val guideId: String,
        @SerializedName("listen_id") val listenId: Long
    )
}
