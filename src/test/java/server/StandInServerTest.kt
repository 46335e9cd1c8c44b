/*
 * Points the app's three base URLs at StandInServer and calls each Retrofit service taken from the
 * app's component. It checks the store, ad, ad-config, news, app and game replies, an icon image,
 * and the HTTP status of refused calls. A news request needs a time value plus the hex MD5 of that
 * value joined around the package name.
 */
package server

import com.calvetec.messengerpro.MyApplication
import messenger.allinonemessenger.messengerprolite.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.math.BigInteger
import java.net.URL
import java.nio.file.Paths
import java.security.MessageDigest
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * assertThrows returns the HttpException, whose code() is the HTTP status; a call that
     * succeeds fails the test.
     */
    private fun status(call: () -> Any) = assertThrows(HttpException::class.java) { call() }.code()

    @Test
    fun theAppsServicesReadTheStandInServer() {
        val base = StandInServer.start(0, Paths.get("stubs/server/data"))
        BuildConfig.STSHR_BASE_URL = base + "stshr/"
        BuildConfig.VEVE_BASE_URL = base + "veve/"
        BuildConfig.GAMEZOP_BASE_URL = base + "gamezop/"
        val content = app.component.getAppRepository().networkService

        val us = content.getStores("us").blockingFirst().stores!!
        assertEquals(listOf("Corner Market", "Book Nook"), us.map { it.name })
        // The icon path is relative to the base URL. ImageIO.read gives null for bytes it cannot
        // decode as an image.
        assertNotNull(ImageIO.read(URL(base + us[0].icon)))
        assertEquals(3, content.getStores("DE").blockingFirst().stores!!.size)
        assertEquals("de-2", content.getAds("de", "icon_ad_unit_2").blockingFirst().single().id)
        assertEquals(2, content.getAdConfig().blockingFirst().config!!.size)
        val t = "1700000000"
        // BigInteger(1, …) reads the digest as a positive number and %032x pads it with leading
        // zeros, so the hash is always 32 hex digits.
        val h = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest("$t|messenger.chat.social.messenger|$t".toByteArray())))
        assertEquals("Stadtblatt", content.getNews("de", t, h).blockingFirst().postList.single().source)
        assertEquals(403, status { content.getNews("us", t, "0".repeat(32)).blockingFirst() })
        assertEquals(404, status { content.getStores("fr").blockingFirst() })

        val veve = app.component.getVeveAppsRepository().networkService
        assertEquals(2, veve.getVeveApps("key", 1L, app.packageName, "", 2, "72x72").blockingFirst().data.size)
        val games = app.component.getNetworkRepository().networkService
        assertEquals(2, games.getGames(mapOf("id" to "rJ5ZZe3AjSl", "appendParams" to "true")).blockingFirst().games.size)
    }
}
