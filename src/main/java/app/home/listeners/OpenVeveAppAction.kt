package app.home.listeners

import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.webview.WebViewActivity

/**
 * The [ClickDispatcher.ActionCallback] that opens a Veve-fetched [Data] entry's
 * remote URL in the in-app [WebViewActivity].
 */
class OpenVeveAppAction(
    private val fragment: HomeFragment,
    private val veveApp: Data,
) : ClickDispatcher.ActionCallback {
    /**
     * Passes rurl as "url" and brand as "name". requireContext throws if the fragment is detached.
     */
    override fun execute() {
        val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", veveApp.rurl)
        intent.putExtra("name", veveApp.brand)
        fragment.requireContext().startActivity(intent)
    }
}
