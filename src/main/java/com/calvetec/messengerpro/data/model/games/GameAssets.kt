/*
 * Gson model of a game's thumb field; null when absent.
 */
package com.calvetec.messengerpro.data.model.games

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameAssets(
    @SerializedName("thumb") val thumb: String? = null
) : Serializable
