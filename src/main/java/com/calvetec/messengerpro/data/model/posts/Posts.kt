/*
 * A page of posts: the total count and the post list, defaulting to zero and empty.
 */
package com.calvetec.messengerpro.data.model.posts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Posts(
    @SerializedName("totalCount") var totalCount: Int = 0,
    @SerializedName("posts") var postList: ArrayList<Post> = arrayListOf()
) : Serializable
