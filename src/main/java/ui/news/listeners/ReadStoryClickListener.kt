/*
 * Opens the post's full article in WebViewActivity after a loading toast. It passes the post URL,
 * the source as the page name, banner ads disabled and hideNavigation on. The adapter's context is
 * used both for the toast and to start the activity.
 */
package ui.news.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R

class ReadStoryClickListener(val adapter: NewsPagerAdapter, val post: Post) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Toast.makeText(
            adapter.mContext,
            adapter.mContext.getString(R.string.loading_complete_article),
            Toast.LENGTH_LONG
        ).show()
        val intent = Intent(adapter.mContext, WebViewActivity::class.java)
        intent.putExtra("bannerAdEnabled", false)
        intent.putExtra("url", post.url)
        intent.putExtra("name", post.source)
        intent.putExtra("hideNavigation", true)
        adapter.mContext.startActivity(intent)
    }
}
