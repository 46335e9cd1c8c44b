/*
 * Opens a game in WebViewActivity when ClickDispatcher runs this callback, with the toolbar hidden
 * and banner ads off.
 */
package app.di.providers

import android.content.Intent
import app.ads.config.ClickDispatcher
import app.model.games.SingleGame
import com.calvetec.messengerpro.ui.webview.WebViewActivity

class GameStartAction(
    private val holder: FragmentHolder,
    private val game: SingleGame
) : ClickDispatcher.ActionCallback {

    override fun execute() {
        val intent = Intent(holder.fragment.context, WebViewActivity::class.java)
        intent.putExtra("url", game.gameUrl)
        // The name extra is null when gameNames is null.
        intent.putExtra("name", game.gameNames?.englishName)
        intent.putExtra("hideToolbar", true)
        intent.putExtra("bannerAdEnabled", false)
        // Starts through requireContext, which throws if the fragment is detached by the time the
        // callback runs.
        holder.fragment.requireContext().startActivity(intent)
    }
}
