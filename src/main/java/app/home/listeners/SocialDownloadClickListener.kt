package app.home.listeners

import android.content.Intent
import android.view.View
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R

/**
 * The social downloader banner searches the web for a downloader of social media videos.
 */
class SocialDownloadClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", fragment.getString(R.string.google_search_url) + "social+media+video+downloader")
            putExtra("name", fragment.getString(R.string.social_downloader))
        })
    }
}
