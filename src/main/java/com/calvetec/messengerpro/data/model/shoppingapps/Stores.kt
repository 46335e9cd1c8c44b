/*
 * Wraps the stores JSON array; null, not empty, when the key is missing.
 */
package com.calvetec.messengerpro.data.model.shoppingapps

import com.google.gson.annotations.SerializedName

data class Stores(
    @SerializedName("stores") val stores: List<Store>? = null
)
