package com.jalmeno.mediaclient.data.remote.models.base

import com.google.gson.annotations.SerializedName

/**
 * 列表响应封装
 */
data class ListEnvelope<T>(
    @SerializedName(value = "array", alternate = ["listItems", "Items"]) val data: List<T>
)
