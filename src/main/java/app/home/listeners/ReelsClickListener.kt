/*
 * Opens a fixed reels web address in WebViewActivity with a literal title; unlike the search
 * actions, neither value comes from string resources.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.calvetec.messengerpro.ui.webview.WebViewActivity

/**
 * The Reels card opens Instagram's reels in the in-app browser.
 */
class ReelsClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", "https://www.instagram.com/reels/")
            putExtra("name", "Reels")
        })
    }
}
