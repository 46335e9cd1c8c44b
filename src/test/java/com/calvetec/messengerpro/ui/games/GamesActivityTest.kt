/*
 * Loads the games screen from a local HTTP server that serves files from stubs/server/data. It
 * then checks the listed games, their icons, the cache file and the screen a click opens. The grid
 * helper alternates pumping the main looper and sleeping, because the list and icons arrive from
 * background network work. It waits until both rows exist with bitmap icons, or about 20 seconds
 * pass. The second test shows that a later launch reads the names from the cache file without
 * posting to the view model's live data.
 */
package com.calvetec.messengerpro.ui.games

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.BuildConfig
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class GamesActivityTest {

    private fun grid(activity: GamesActivity): RecyclerView {
        val grid = activity.binding.contentFreeApps.recyclerView
        // This runs up to 100 rounds of 100 ms looper time plus 100 ms real sleep. On timeout the
        // grid is returned as it is, and the caller's assertions decide.
        for (step in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (grid.childCount == 2 && (0 until 2).all { grid.getChildAt(it).findViewById<ImageView>(R.id.app_icon)!!.drawable is BitmapDrawable }) break
            Thread.sleep(100)
        }
        return grid
    }

    private fun names(grid: RecyclerView) = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.app_name)!!.text.toString() }

    @Test
    fun listsTheServersGamesOnceWithIconsCachesThemAndOpensOne() {
        // Port 0 lets the system pick a free port. The returned address plus gamezop/ becomes the
        // base URL the activity fetches from.
        BuildConfig.GAMEZOP_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "gamezop/"
        val activity = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        val grid = grid(activity)

        assertEquals(listOf("Block Stack", "Color Match"), names(grid))
        assertEquals(2, grid.adapter!!.itemCount)
        assertTrue((0 until 2).all { grid.getChildAt(it).findViewById<ImageView>(R.id.app_icon)!!.drawable is BitmapDrawable })
        assertTrue(File(activity.filesDir, "cache").length() > 0)

        grid.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://example.com/games/color-match", started.getStringExtra("url"))
        assertTrue(started.getBooleanExtra("hideToolbar", false))
    }

    @Test
    fun readsTheCacheFileWhenItExists() {
        BuildConfig.GAMEZOP_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "gamezop/"
        grid(Robolectric.buildActivity(GamesActivity::class.java).setup().get())

        val again = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        assertEquals(listOf("Block Stack", "Color Match"), names(grid(again)))
        assertNull(again.viewModel!!.gamesLiveData.value)
    }
}
