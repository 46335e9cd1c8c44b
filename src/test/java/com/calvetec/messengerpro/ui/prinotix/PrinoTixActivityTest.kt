/*
 * Saves the country code "in" and builds PrinoTixActivity against StandInServer's veve data. After
 * running the queued main-thread work, it checks which social apps the screen lists and in what
 * order.
 */
package com.calvetec.messengerpro.ui.prinotix

import android.os.Looper
import app.db.entity.SocialApp
import app.prefs.PrefsManager
import messenger.allinonemessenger.messengerprolite.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class PrinoTixActivityTest {
    @Test
    fun indiaSeesNeitherTikTokNorAliexpress() {
        BuildConfig.VEVE_BASE_URL = StandInServer.start(0, Paths.get("stubs/server/data")) + "veve/"
        PrefsManager.getInstance().putString("COUNTRY_CODE", "in")
        val screen = Robolectric.buildActivity(PrinoTixActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // filterIsInstance keeps only SocialApp entries, so any other kind of item in appList is
        // left out of the comparison.
        assertEquals(listOf("Facebook", "Instagram", "Twitter", "LinkedIn"),
            screen.appList!!.filterIsInstance<SocialApp>().map { it.title })
    }
}
