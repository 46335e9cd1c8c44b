/*
 * A Robolectric test that points the games base URL at a local server serving stubs/server/data,
 * hosts GamesFragment in a bare FragmentActivity and checks the grid it fills. It waits until two
 * cells show bitmap icons, checks their names, then clicks the first cell and checks the intent it
 * starts.
 */
package app.games.grid

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.BuildConfig
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesFragmentTest {

    @Test
    fun gamesPageListsTheServersGamesAndOpensOne() {
        // Set before the fragment is added, so every request the fragment makes goes to the server
        // started here.
        BuildConfig.GAMEZOP_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "gamezop/"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = GamesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val grid = page.binding.contentFreeApps.recyclerView
        // Up to 100 rounds: each advances the main looper's clock by 100 ms and sleeps 100 ms of
        // real time so background work can finish, which is about 20 s at most. The loop breaks
        // early once there are two cells and both icons hold a BitmapDrawable.
        for (step in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (grid.childCount == 2 && (0 until 2).all { grid.getChildAt(it).findViewById<ImageView>(R.id.app_icon)!!.drawable is BitmapDrawable }) break
            Thread.sleep(100)
        }

        assertEquals(listOf("Block Stack", "Color Match"), (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.app_name)!!.text.toString() })
        assertTrue((0 until 2).all { grid.getChildAt(it).findViewById<ImageView>(R.id.app_icon)!!.drawable is BitmapDrawable })

        // The click must start WebViewActivity with the first game's URL. Because getBooleanExtra
        // defaults to false, a missing hideToolbar extra fails the last check.
        grid.getChildAt(0).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://example.com/games/block-stack", started.getStringExtra("url"))
        assertTrue(started.getBooleanExtra("hideToolbar", false))
    }
}
