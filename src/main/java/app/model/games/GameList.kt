/*
 * Gson wrapper for the JSON "games" array, with equality and hash delegated to that list.
 */
package app.model.games

import com.google.gson.annotations.SerializedName

class GameList {
    @SerializedName("games")
    lateinit var games: ArrayList<SingleGame>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GameList) return false

        if (games != other.games) return false

        return true
    }

    /**
     * Because games is lateinit, this throws if called before Gson has set it.
     */
    override fun hashCode(): Int {
        return games.hashCode()
    }

    override fun toString(): String {
        return "Game(games=$games)"
    }


}
