/*
 * Handles each non-null GameList emission. It writes the games ArrayList with Java serialization
 * to a private file named by a string resource, then appends the games to the activity's list and
 * shows them. Write failures are printed and logged, but they do not stop the display.
 */
package app.games.grid

import androidx.lifecycle.Observer
import app.model.games.GameList
import app.model.games.SingleGame
import com.calvetec.messengerpro.ui.games.GamesActivity
import messenger.allinonemessenger.messengerprolite.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import tools.logging.analytics.AnalyticsLogger

class GamesCacheSaveObserver constructor(private val activity: GamesActivity) :
    Observer<Any?> {
    override fun onChanged(model: Any?) {
        // A null emission passes this nullable cast and is skipped. A value of any other type
        // throws ClassCastException.
        val gameListModel = model as GameList?
        if (gameListModel != null) {
            val arrayList: ArrayList<SingleGame> = gameListModel.games
            val fileName = activity.getString(R.string.cache)
            try {
                // Opening a FileOutputStream truncates an existing file, so the cache holds only
                // the latest list.
                val file = File("${activity.filesDir}/$fileName")
                val fileOutputStream = FileOutputStream(file)
                var objectOutputStream: ObjectOutputStream? = null
                objectOutputStream = ObjectOutputStream(fileOutputStream)
                // Every SingleGame element must be Serializable, or NotSerializableException ends
                // up in the catch.
                objectOutputStream.writeObject(arrayList)
                objectOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsLogger.log("Util", "write $e")
            }
            with(activity) {
                // This appends rather than replaces, so a second emission adds its games after the
                // first.
                games.addAll(arrayList)
                showGames()
            }
        }
    }

}
