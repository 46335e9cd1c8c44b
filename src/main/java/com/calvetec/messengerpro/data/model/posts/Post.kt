/*
 * Gson model of one post: six nullable, mutable strings named after their JSON keys, the timestamp
 * kept as text, each null when missing.
 */
package com.calvetec.messengerpro.data.model.posts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Post(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("timestamp") var timestamp: String? = null
) : Serializable
