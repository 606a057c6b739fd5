package com.jalmeno.mediaclient.data.remote.models.base

import com.google.gson.annotations.SerializedName

/**
 * 通用响应封装（扁平 `data`）
 */
data class Envelope<T>(
    @SerializedName("data") val data: T
)
