/*
 * Opens WebViewActivity the ways the app does: through the game and store launchers from a
 * MainActivity host, and through plain intents. Each test checks the loaded URL, the toolbar, the
 * banner and the app bar. The open helper builds the screen and runs two seconds of looper time;
 * one store screen is built directly so its banner can be seen before that time passes. The last
 * test works the social app bar, then back navigation over a history entered by hand.
 */
package com.calvetec.messengerpro.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.di.providers.ActivityHolder
import app.di.providers.GameWebViewLauncher
import app.di.providers.StoreWebViewLauncher
import app.model.games.SingleGame
import app.ads.inhouse.InHouseAdView
import app.prinotix.list.PrinoTixAdapter
import com.calvetec.messengerpro.data.model.shoppingapps.Store
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /**
     * Registering Picasso's content provider gives Picasso the context it needs for image loads on
     * these screens.
     */
    private val picasso = Robolectric.setupContentProvider(PicassoProvider::class.java)
    /**
     * JUnit makes a new test object for each test, so each test gets its own host, and the
     * launchers queue their intents on that host.
     */
    private val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun open(intent: Intent): WebViewActivity {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    fun gameAndStoreLaunchersOpenTheirPages() {
        val game = Gson().fromJson("""{"name":{"en":"Chess"},"url":"https://games.example/chess"}""", SingleGame::class.java)
        // The launcher starts the screen from the host, so its intent is read from the host's
        // queue.
        GameWebViewLauncher(ActivityHolder(host)).invoke(game)
        val gameScreen = open(shadowOf(host).nextStartedActivity)
        assertEquals("https://games.example/chess", shadowOf(gameScreen.binding.webView).lastLoadedUrl)
        assertEquals(View.GONE, gameScreen.binding.toolbar.visibility)
        assertEquals(View.GONE, gameScreen.binding.bannerContainer.visibility)

        // The flag is written before the store launch so the store screen reads it as on.
        host.getSharedPreferences("bannerAds", Context.MODE_PRIVATE).edit().putString("shopbannerpro", "on").commit()
        StoreWebViewLauncher(ActivityHolder(host)).invoke(Store("Shop", "https://shop.example/"))
        // Built without open(), so no looper time passes before the banner is checked as visible.
        val storeScreen = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("https://shop.example/", shadowOf(storeScreen.binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, storeScreen.binding.toolbar.visibility)
        assertEquals("Shop", storeScreen.binding.toolbar.title)
        assertEquals(View.GONE, storeScreen.binding.navAppsRecyclerView.visibility)
        // The banner slot is on while the ad loads; with no fill it is hidden.
        assertEquals(View.VISIBLE, storeScreen.binding.bannerContainer.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, storeScreen.binding.bannerContainer.visibility)
    }

    @Test
    fun qrTextThatIsNoLinkIsSearched() {
        val screen = open(Intent(host, WebViewActivity::class.java)
            .putExtra("isLink", false).putExtra("url", " pizza near me ")
            .putExtra("hideNavigation", true).putExtra("fromQR", true))
        // The text is not a link, so it is trimmed, its spaces become "+", and it is appended to
        // the google_search_url string: " pizza near me " gives "pizza+near+me" at the end.
        assertEquals(host.getString(R.string.google_search_url) + "pizza+near+me", shadowOf(screen.binding.webView).lastLoadedUrl)
    }

    @Test
    fun socialAppBarLoadsAnAppAndBackReturnsThenCloses() {
        // Remote config defaults from XML supply the app list the bar shows; six entries are
        // expected.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val screen = open(Intent(host, WebViewActivity::class.java)
            .putExtra("url", "https://social.example/").putExtra("name", "Social"))
        val bar = screen.binding.navAppsRecyclerView
        assertEquals(6, bar.adapter!!.itemCount)
        // A MeasureSpec of 0 is UNSPECIFIED, so the bar sizes to its content before the 1000x200
        // layout creates its rows.
        bar.measure(0, 0)
        bar.layout(0, 0, 1000, 200)
        // Taps the icon of the second app; the page and the toolbar title are expected to switch
        // to that app's.
        bar.getChildAt(1).findViewById<View>(R.id.app_icon)!!.performClick()
        assertEquals("https://www.instagram.com/", shadowOf(screen.binding.webView).lastLoadedUrl)
        assertEquals("Instagram", screen.binding.toolbar.title)
        // An in-house ad in the bar gets the ad holder, not an app's.
        val adapter = bar.adapter as PrinoTixAdapter
        adapter.appsList.add(InHouseAdView(screen))
        // Position 6 is the seventh entry, the ad just appended after the six apps.
        assertEquals(adapter.adType, adapter.getItemViewType(6))

        // The shadow WebView keeps no history of its own: the two pages are entered as loaded.
        shadowOf(screen.binding.webView).pushEntryToHistory("https://social.example/")
        shadowOf(screen.binding.webView).pushEntryToHistory("https://www.instagram.com/")
        // The first back goes back one history entry; the second, with no entry left, finishes the
        // screen.
        screen.onBackPressed()
        assertEquals("https://social.example/", screen.binding.webView.url)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
