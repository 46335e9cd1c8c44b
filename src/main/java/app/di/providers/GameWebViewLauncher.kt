/*
 * Opens a game in WebViewActivity straight from the held activity, without going through
 * ClickDispatcher.
 */
package app.di.providers

import android.content.Intent
import app.model.games.SingleGame
import com.calvetec.messengerpro.ui.webview.WebViewActivity

class GameWebViewLauncher(
    private val holder: ActivityHolder
) : (SingleGame) -> Unit {

    override fun invoke(game: SingleGame) {
        val intent = Intent(holder.activity, WebViewActivity::class.java)
        intent.putExtra("url", game.gameUrl)
        // The name extra is null when gameNames is null.
        intent.putExtra("name", game.gameNames?.englishName)
        // Toolbar hidden and banner ads off, the same extras GameStartAction sets.
        intent.putExtra("hideToolbar", true)
        intent.putExtra("bannerAdEnabled", false)
        holder.activity.startActivity(intent)
    }
}
