/*
 * Drives the news list and the story pages against StandInServer for country DE. The first test
 * checks the rows, the cached copy of the feed, and the intents started by a row tap and a
 * read-story tap. The second test sets an anonymous NativeAd on the fragment, pushes post lists
 * straight into the view model's LiveData, and checks where the ad row lands and that each new
 * value replaces the list. The idle helper pairs simulated looper time with real sleep so network
 * threads can finish.
 */
package com.calvetec.messengerpro.ui.topstories

import android.os.Looper
import android.widget.TextView
import app.prefs.PrefsManager
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.data.model.posts.Posts
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.google.gson.Gson
import messenger.allinonemessenger.messengerprolite.BuildConfig
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {
    /**
     * 100 ms of looper time runs the main-thread tasks that fall due, and the 100 ms sleep gives
     * background threads real time.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    @Test
    fun listsTheSavedCountrysNewsAndOpensAStoryWhoseReadStoryOpensTheWebView() {
        BuildConfig.STSHR_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "stshr/"
        PrefsManager.getInstance().putString("COUNTRY_CODE", "DE")
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val list = news.mNewsFragment.binding.recyclerView
        for (step in 0 until 100) {
            idle()
            if (list.childCount > 0) break
        }
        val row = list.getChildAt(0)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Neue Radwege in der Stadt", row.findViewById<TextView>(R.id.title)!!.text)
        assertEquals("Stadtblatt", row.findViewById<TextView>(R.id.source)!!.text)
        // The cache file name uses the code in lower case, so the DE saved above gives newsde.
        val cached = Gson().fromJson(File(news.filesDir, "newsde").readText(), Posts::class.java)
        assertEquals("Stadtblatt", cached.postList.single().source)

        row.performClick()
        val story = shadowOf(news).nextStartedActivity
        assertEquals(IndividualNewsActivity::class.java.name, story.component!!.className)
        // openedAt carries the tapped row's position, which is 0 for the first row.
        assertEquals(0, story.getIntExtra("openedAt", -1))
        val pager = Robolectric.buildActivity(IndividualNewsActivity::class.java, story).setup().get()
        idle()
        val page = pager.binding.viewPager.getChildAt(0)
        assertEquals("Neue Radwege in der Stadt", page.findViewById<TextView>(R.id.heading)!!.text)
        page.findViewById<TextView>(R.id.readStory)!!.performClick()
        val web = shadowOf(pager).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/de/news/radwege", web.getStringExtra("url"))
        assertEquals("Stadtblatt", web.getStringExtra("name"))
        assertTrue(web.getBooleanExtra("hideNavigation", false))
        // The default here is true, so the check passes only if the extra is present and false.
        assertFalse(web.getBooleanExtra("bannerAdEnabled", true))
    }

    @Test
    fun aNativeAdJoinsThePostsAndTheListFollowsEachNewEmission() {
        BuildConfig.STSHR_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "stshr/"
        PrefsManager.getInstance().putString("COUNTRY_CODE", "DE")
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val list = news.mNewsFragment.binding.recyclerView
        // Idles only while the count differs, for up to 100 rounds. It never fails on its own; the
        // asserts after it do.
        fun waitForRows(count: Int) = repeat(100) { if (list.adapter?.itemCount != count) idle() }
        waitForRows(1)
        // The ad is set before the posts arrive so it is merged in with them. The object overrides
        // only the members listed, with the headline "Ad".
        news.mNewsFragment.adItems = arrayListOf(object : NativeAd() {
            override fun getResponseInfo(): ResponseInfo? = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            override fun getHeadline() = "Ad"
            override fun getBody(): String? = null
            override fun getCallToAction(): String? = null
            override fun getAdvertiser(): String? = null
        })
        val posts = (1..3).map { Post(title = "Story $it", url = "https://example.com/$it") }
        news.viewModel!!.postsDetailLiveData.value = Posts(3, ArrayList(posts))
        waitForRows(4)
        assertEquals(4, list.adapter!!.itemCount)
        // Three posts plus one ad give four rows. The ad takes view type 1 at position 2, after
        // the first two posts.
        assertEquals(listOf(0, 0, 1, 0), (0 until 4).map { list.adapter!!.getItemViewType(it) })
        news.viewModel!!.postsDetailLiveData.value = Posts(1, arrayListOf(posts[0]))
        // With one post the list drops to a single row and no ad, so each emission replaces the
        // rows rather than adding to them.
        waitForRows(1)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
