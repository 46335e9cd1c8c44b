/*
 * One store from JSON: name, URL and icon, each null when omitted.
 */
package com.calvetec.messengerpro.data.model.shoppingapps

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("icon") val icon: String? = null
)
