/*
 * Stream request body for Gson that nests the same client and report-info shapes as the listen
 * report, but carries stream_id and tune_result.
 */
package com.jalmeno.mediaclient.data.remote.models.body

import com.google.gson.annotations.SerializedName

/**
 * 流请求体
 */
data class StreamDto(
    @SerializedName("client_id") val client: ClientDto,
    @SerializedName("report_info") val info: InfoDto,
    @SerializedName("stream_id") val streamId: Long,
    @SerializedName("tune_result") val result: String // 调谐结果
) {
    /**
     * A separate type from ListenDto.ClientDto, though it maps the same JSON keys.
     */
    data class ClientDto(
        @SerializedName("partner_id") val partnerId: String,
        @SerializedName("serial") val serial: String
    )
    
    /**
     * Uses the same report_info key names as the listen report.
     */
    data class InfoDto(
        @SerializedName("guide_id") val guideId: String,
        @SerializedName("listen_id") val listenId: Long
    )
}
