/*
 * Starts WebViewActivity with a fixed search query and a page title, both built from string
 * resources of the hosting fragment.
 */
package app.home.listeners

import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R

/**
 * The caption maker searches the web for captions to post.
 */
class CaptionMakerAction(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {
    override fun execute() {
        fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
            // Plus signs stand for spaces in the query, so the appended phrase is already
            // URL-encoded.
            putExtra("url", fragment.getString(R.string.google_search_url) + "captions+for+social+media+posts")
            putExtra("name", fragment.getString(R.string.caption_maker))
        })
    }
}
