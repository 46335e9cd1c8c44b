/*
 * Robolectric tests of the home page. Each test starts a local server serving stubs/server/data,
 * points the app's base URLs at it, stores a country code and launches MainActivity, then inspects
 * the HomeFragment inside it. install registers launchable packages with the shadow package
 * manager so the launcher row has entries. run pumps the main looper until a condition holds. The
 * tests cover the lists the page fills, the search box and tool cards, the in-house ad slots, and
 * how the country code changes the ads and the stores row.
 */
package app.home.listeners

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.ads.inhouse.InHouseAdView
import app.db.entity.IconAd
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.games.GamesActivity
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity
import com.calvetec.messengerpro.ui.qrscanner.QrScannerActivity
import com.calvetec.messengerpro.ui.topstories.NewsActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.PicassoProvider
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
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Cast to MyApplication so the tests can reach app.component for prefs, the repository and its
     * database.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Registers the package with a label and a Main activity that carries a MAIN/LAUNCHER intent
     * filter, the same shape a launcher query matches.
     */
    private fun install(pkg: String, label: String) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        val activity = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Runs at most 80 rounds of 100 ms looper time plus 100 ms real sleep, about 16 s in all, and
     * returns as soon as until() is true. It never fails on timeout; the assertions that follow do
     * that.
     */
    private fun run(until: () -> Boolean) {
        for (step in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(100)
        }
    }

    /**
     * All the setup runs before buildActivity, which creates MainActivity and its HomeFragment, so
     * the first load of the page sees the URLs, the provider, the country code and the social_apps
     * file.
     */
    private fun openHome(country: String): HomeFragment {
        val server = StandInServer.start(0, Paths.get("stubs/server/data"))
        BuildConfig.STSHR_BASE_URL = server + "stshr/"
        BuildConfig.VEVE_BASE_URL = server + "veve/"
        BuildConfig.STSHR_IMAGE_URL = server
        // Robolectric does not create manifest content providers by itself, so Picasso's provider
        // is set up by hand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        app.component.getPrefsManager().putString("COUNTRY_CODE", country)
        // The social_apps value from remote_config_defaults is written to
        // filesDir/social_apps.json.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        File(app.filesDir, "social_apps.json").writeText(FirebaseRemoteConfig.getInstance().getString("social_apps"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // first throws NoSuchElementException if no HomeFragment is attached to MainActivity.
        return activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /**
     * The DAO query runs on a separate single-thread executor and get() blocks until it returns,
     * which keeps the database call off the test's main thread.
     */
    private fun storedAds() = Executors.newSingleThreadExecutor().submit<List<IconAd>> {
        app.component.getAppRepository().databaseService.adDao().getAll()
    }.get()

    @Test
    fun homePageListsAppsStoresAndOpensEachTool() {
        install("com.whatsapp", "WhatsApp")
        install("org.telegram.messenger", "Telegram")
        val home = openHome("us")
        val activity = home.requireActivity() as MainActivity
        val binding = home.binding
        // Waits until the adapter list holds a Data item and the stores row holds exactly two
        // apps.
        run { home.adapterItems!!.any { it is Data } && binding.shoppingAppsRecyclerView.adapter?.itemCount == 2 }
        // The expected order is the order of the two install calls above.
        assertEquals(listOf("com.whatsapp", "org.telegram.messenger"), home.launcherItems.map { it.packageName })
        assertTrue(home.adapterItems!!.any { it is Data })
        assertEquals(2, binding.shoppingAppsRecyclerView.adapter!!.itemCount)

        binding.searchEditText.setText("cats")
        // IME_ACTION_SEND submits the query; the URL expected in the started intent is the
        // google_search_url string with the typed text appended, "cats" here.
        binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, search.component!!.className)
        assertEquals(home.getString(R.string.google_search_url) + "cats", search.getStringExtra("url"))

        val launcher: RecyclerView = binding.messengerLaunchSeparator.launcherRecyclerView
        // The launcher RecyclerView is measured and laid out by hand at 1000x300 so that its first
        // view holder exists. Without a layout pass, findViewHolderForAdapterPosition returns null
        // and the !! would throw.
        launcher.measure(0, 0); launcher.layout(0, 0, 1000, 300)
        launcher.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.whatsapp", shadowOf(activity).nextStartedActivity.component!!.packageName)
        // Waits until the clicked package's clickCounter in appsDataDao reads 1, queried off the
        // main thread in the same way as storedAds.
        run { app.component.getAppRepository().databaseService.let { db -> java.util.concurrent.Executors.newSingleThreadExecutor().submit<Int> { db.appsDataDao().getAll().first { it.packageName == "com.whatsapp" }.clickCounter }.get() } == 1 }

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cards = mapOf(
            binding.stories to NewsActivity::class.java, binding.feedsCard to WebViewActivity::class.java,
            binding.allSocial to PrinoTixActivity::class.java, binding.gamesCard to GamesActivity::class.java,
            binding.qrScanner to QrScannerActivity::class.java, binding.hashTagGenerator to WebViewActivity::class.java
        )
        // After each click the looper is idled so posted work runs before the intent is read.
        // nextStartedActivity consumes one intent, so each check sees only the start made by its
        // own card.
        for ((card, screen) in cards) {
            card.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        binding.gamesOpener.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // gamesOpener is expected to switch MainActivity's pager to page 1 rather than start an
        // activity.
        assertEquals(1, activity.binding.viewPager.currentItem)
    }

    @Test
    fun inHouseAdSlotShowsAFetchedAdOpensAndStoresItAndGoesWithoutAds() {
        val home = openHome("us")
        // Waits until two ad slots have a loaded icon.
        run { home.adapterItems!!.count { it is InHouseAdView && it.iconView.drawable != null } == 2 }
        // One slot for each ad unit, each with its own unit's ad.
        assertEquals(listOf("Daily Notes", "Weather Now"), home.adapterItems!!.filterIsInstance<InHouseAdView>().map { it.titleView.text.toString() }.sorted())
        val slot = home.adapterItems!!.filterIsInstance<InHouseAdView>().first { it.iconView.drawable != null }
        val links = mapOf("Daily Notes" to "market://details?id=com.example.notes", "Weather Now" to "market://details?id=com.example.weather")
        slot.performClick()
        // The expected link is looked up by the clicked slot's title, so the check holds whichever
        // of the two slots is clicked first.
        assertEquals(links[slot.titleView.text.toString()], shadowOf(home.requireActivity()).nextStartedActivity.dataString)
        run { storedAds().isNotEmpty() }
        // single() also requires exactly one stored ad; its adId must equal the clicked slot's
        // title.
        assertEquals(slot.titleView.text.toString(), storedAds().single().adId)

        // With the country changed to "gb" and the page refreshed, the test expects no ad slots at
        // all.
        app.component.getPrefsManager().putString("COUNTRY_CODE", "gb")
        home.refreshAll()
        run { home.adapterItems!!.none { it is InHouseAdView } }
        assertTrue(home.adapterItems!!.none { it is InHouseAdView })
    }

    @Test
    fun storesRowCutsALongListToFour() {
        val home = openHome("gb")
        // Waits until the stores row has any items; with country "gb" the row is expected to hold
        // exactly four.
        run { (home.binding.shoppingAppsRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, home.binding.shoppingAppsRecyclerView.adapter!!.itemCount)
    }
}
