/*
 * Starts WebViewActivity on a hashtag search built from the search URL resource, titled with the
 * hashtag maker string.
 */
package app.home.listeners

import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R

/**
 * The hashtag maker searches the web for trending hashtags.
 */
class HashTagMakerAction(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {
    override fun execute() {
        fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
            // The phrase is appended as is, so the resource must end where a search term can
            // follow.
            putExtra("url", fragment.getString(R.string.google_search_url) + "trending+hashtags")
            putExtra("name", fragment.getString(R.string.hashtag_maker))
        })
    }
}
