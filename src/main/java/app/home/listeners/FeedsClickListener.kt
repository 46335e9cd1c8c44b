package app.home.listeners

import android.content.Intent
import android.view.View
import com.calvetec.messengerpro.ui.webview.WebViewActivity

/**
 * The Feeds card opens the Facebook feed in the in-app browser.
 */
class FeedsClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", "https://m.facebook.com/")
            putExtra("name", "Feeds")
        })
    }
}
