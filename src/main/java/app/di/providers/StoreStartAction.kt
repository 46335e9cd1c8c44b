package app.di.providers

import android.content.Context
import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.data.model.shoppingapps.Store
import com.calvetec.messengerpro.ui.webview.WebViewActivity

/**
 * Opens the chosen store once ClickDispatcher invokes the callback. It sends the same extras as
 * StoreWebViewLauncher: hidden navigation, banner as the "bannerAds" prefs say.
 */
class StoreStartAction(
    private val holder: FragmentHolder,
    private val store: Store
) : ClickDispatcher.ActionCallback {

    override fun execute() {
        // requireContext() throws if the fragment is no longer attached when this runs.
        val context = holder.fragment.requireContext()
        val intent = Intent(context, WebViewActivity::class.java)
        val pref = context.getSharedPreferences("bannerAds", Context.MODE_PRIVATE)
        intent.putExtra("bannerAdEnabled", pref.getString("shopbannerpro", "off") == "on")
        intent.putExtra("url", store.url)
        intent.putExtra("name", store.name)
        intent.putExtra("hideNavigation", true)
        context.startActivity(intent)
    }
}
