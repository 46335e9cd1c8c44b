/*
 * Gson model of one game: its names, URL and assets. All three are nullable and stay null when the
 * JSON omits them. As Serializable, Java serialization can write it, provided any non-null
 * GameNames and GameAssets values are serializable too.
 */
package app.model.games

import com.calvetec.messengerpro.data.model.games.GameAssets
import com.calvetec.messengerpro.data.model.games.GameNames
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SingleGame : Serializable {
    @SerializedName("name")
    val gameNames: GameNames? = null

    @SerializedName("url")
    val gameUrl: String? = null

    @SerializedName("assets")
    val assets: GameAssets? = null

    /**
     * Compares all three fields, and any of them may be null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SingleGame) return false

        if (gameNames != other.gameNames) return false
        if (gameUrl != other.gameUrl) return false
        if (assets != other.assets) return false

        return true
    }

    /**
     * A null field contributes 0, then each step multiplies by 31. For example, all three null
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = gameNames?.hashCode() ?: 0
        result = 31 * result + (gameUrl?.hashCode() ?: 0)
        result = 31 * result + (assets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleGame(gameNames=$gameNames, gameUrl=$gameUrl, assets=$assets)"
    }


}
