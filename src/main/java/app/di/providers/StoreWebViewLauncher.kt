/*
 * Opens a store's URL in WebViewActivity from the held activity, with navigation hidden and banner
 * ads set by a stored flag.
 */
package app.di.providers

import android.content.Context
import android.content.Intent
import com.calvetec.messengerpro.data.model.shoppingapps.Store
import com.calvetec.messengerpro.ui.webview.WebViewActivity

class StoreWebViewLauncher(
    private val holder: ActivityHolder
) : (Store) -> Unit {

    override fun invoke(store: Store) {
        val intent = Intent(holder.activity, WebViewActivity::class.java)
        val pref = holder.activity.getSharedPreferences("bannerAds", Context.MODE_PRIVATE)
        // True only when "shopbannerpro" in "bannerAds" is exactly "on"; a missing key defaults to
        // "off", giving false.
        intent.putExtra("bannerAdEnabled", pref.getString("shopbannerpro", "off") == "on")
        intent.putExtra("url", store.url)
        intent.putExtra("name", store.name)
        intent.putExtra("hideNavigation", true)
        holder.activity.startActivity(intent)
    }
}
