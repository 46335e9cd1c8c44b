/*
 * Gson model of a game's English name from the en field.
 */
package com.calvetec.messengerpro.data.model.games

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameNames(
    @SerializedName("en") val englishName: String? = null
) : Serializable
