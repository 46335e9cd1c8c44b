/*
 * Opens a social app's page inside the app when ClickDispatcher runs this action. execute builds
 * an Intent for WebViewActivity carrying the entry's URL and title under the keys "url" and
 * "name".
 */
package app.home.listeners

import android.content.Intent
import app.db.entity.SocialApp
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.webview.WebViewActivity

/**
 * The [ClickDispatcher.ActionCallback] that opens a [SocialApp]'s web URL in the
 * in-app [WebViewActivity].
 */
class OpenSocialAppAction(
    private val fragment: HomeFragment,
    private val socialApp: SocialApp,
) : ClickDispatcher.ActionCallback {
    /**
     * requireContext throws IllegalStateException if the fragment is detached by the time the
     * dispatcher runs this.
     */
    override fun execute() {
        val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", socialApp.webUrl)
        intent.putExtra("name", socialApp.title)
        fragment.requireContext().startActivity(intent)
    }
}
