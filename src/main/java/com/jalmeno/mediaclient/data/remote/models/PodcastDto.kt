/*
 * Holds one podcast read from JSON, mapping the imageFile and link keys onto imageUrl and url.
 */
package com.jalmeno.mediaclient.data.remote.models

import com.google.gson.annotations.SerializedName as FieldName

data class PodcastDto (
    @FieldName("id")
    val id: String,
    @FieldName("title")
    val title: String,
    @FieldName("subtitle")
    val subtitle: String,
    @FieldName("summary")
    val summary: String,
    @FieldName("imageFile")
    val imageUrl: String,
    @FieldName("link")
    val url: String
)
