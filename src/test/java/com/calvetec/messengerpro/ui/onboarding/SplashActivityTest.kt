/*
 * Drives the splash screen under Robolectric against StandInServer, whose URL it writes into
 * BuildConfig. It polls the main looper and the wall clock until the screen has both started its
 * next activity and stored the discount value. It then checks that the next screen is MainActivity
 * opened from the splash and that the splash is finishing. It also checks what the splash left in
 * its prefs, its files folder, remote config and Firebase sign-in.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.content.Intent
import android.os.Looper
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.firebase.auth.FirebaseAuth
import messenger.allinonemessenger.messengerprolite.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun splashAppliesRemoteConfigStoresServerAdConfigAndOpensMain() {
        // This is set before the activity is built, because setup() runs onCreate and the requests
        // it starts read this base URL.
        BuildConfig.STSHR_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "stshr/"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        for (step in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            // nextStartedActivity takes the intent off Robolectric's queue, so the first intent
            // seen is kept rather than asked for again.
            next = next ?: shadowOf(splash).nextStartedActivity
            if (next != null && splash.prefs!!.getString("PercentageOff").isNotEmpty()) break
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("splash_page", next.getStringExtra("from"))
        assertTrue(splash.isFinishing)

        val prefs = splash.prefs!!
        assertTrue(prefs.getBoolean("handleQrScannerFeature", false))
        assertEquals("[]", prefs.getString("calldorado_apps"))
        assertEquals(splash.remoteConfig!!.getString("social_apps"), File(app.filesDir, "social_apps.json").readText())
        assertEquals("20", prefs.getString("PercentageOff"))
        assertEquals("us", prefs.getString("COUNTRY_CODE"))
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
    }
}
