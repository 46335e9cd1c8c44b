/*
 * Saves the country "de", switches the shop banner flag on and starts ShoppingAppsActivity against
 * StandInServer, then waits until its grid has rows. It checks the store names in order, taps the
 * second store and checks the WebView intent that tap starts.
 */
package com.calvetec.messengerpro.ui.shopping

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.BuildConfig
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShoppingAppsActivityTest {
    @Test
    fun listsTheSavedCountrysStoresAndOpensATappedStoreInTheWebView() {
        BuildConfig.STSHR_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "stshr/"
        PrefsManager.getInstance().putString("COUNTRY_CODE", "de")
        // commit() writes synchronously, so the flag is stored before the activity is built. The
        // bannerAdEnabled extra checked below is expected to follow it.
        RuntimeEnvironment.getApplication().getSharedPreferences("bannerAds", Context.MODE_PRIVATE)
            .edit().putString("shopbannerpro", "on").commit()
        val shopping = Robolectric.buildActivity(ShoppingAppsActivity::class.java).setup().get()
        val grid = shopping.binding.contentFreeApps.recyclerView
        for (step in 0 until 100) {
            // Each round advances the looper clock by 100 ms and sleeps 100 ms of real time for
            // the network threads, so the wait lasts about 10 seconds at most.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            if (grid.childCount > 0) break
        }
        assertEquals(listOf("Eckladen", "Buchstube", "Radhaus"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.app_name)!!.text.toString() })

        // Index 1 is the second row, Buchstube, whose expected link carries the de path.
        grid.getChildAt(1).performClick()
        val web = shadowOf(shopping).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/de/buchstube", web.getStringExtra("url"))
        assertEquals("Buchstube", web.getStringExtra("name"))
        assertTrue(web.getBooleanExtra("hideNavigation", false))
        assertTrue(web.getBooleanExtra("bannerAdEnabled", false))
    }
}
