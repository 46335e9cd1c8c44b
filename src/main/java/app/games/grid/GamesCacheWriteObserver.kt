/*
 * Handles each non-null GameList emission. It overwrites the fragment's private "cache" file with
 * the games ArrayList, then appends the games to gameList and redraws the grid. Serialization
 * errors are printed and logged, and the grid still updates from memory.
 */
package app.games.grid

import androidx.lifecycle.Observer
import app.model.games.GameList
import app.model.games.SingleGame
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import tools.logging.analytics.AnalyticsLogger

/**
 * Fragment counterpart of GamesCacheSaveObserver; writes the file that
 * GamesFragment.onViewCreated reads.
 */
class GamesCacheWriteObserver constructor(private val fragment: GamesFragment) :
    Observer<Any?> {
    override fun onChanged(model: Any?) {
        val gameListModel = model as GameList?
        if (gameListModel != null) {
            val arrayList: ArrayList<SingleGame> = gameListModel.games
            // This throws IllegalStateException if the fragment has no activity when the value
            // arrives.
            val requireActivity = fragment.requireActivity()
            // Must match the name onViewCreated reads back.
            val fileName = "cache"
            try {
                val file = File("${requireActivity.filesDir}/$fileName")
                val fileOutputStream = FileOutputStream(file)
                var objectOutputStream: ObjectOutputStream? = null
                objectOutputStream = ObjectOutputStream(fileOutputStream)
                objectOutputStream.writeObject(arrayList)
                // Closing flushes the object stream. Without it, the file could be left truncated
                // and the fragment's later readObject would fail.
                objectOutputStream.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AnalyticsLogger.log("Util", "write $e")
            }

            with(fragment) {
                // This appends to whatever gameList already holds, for example a list loaded
                // earlier from the cache.
                gameList.addAll(arrayList)
                refreshGrid()
            }
        }
    }

}
