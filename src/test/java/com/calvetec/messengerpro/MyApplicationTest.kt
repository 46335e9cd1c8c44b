/*
 * Checks that starting the Robolectric application builds its dependency component and that each
 * service the component hands out works. Night mode is forced off, and the database round-trips a
 * row. The preference manager is the shared singleton and writes to the "messenger" preferences
 * file. Both network repositories have a network service.
 */
package com.calvetec.messengerpro

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import app.db.entity.SinglePackage
import app.prefs.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    private val app: MyApplication = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun processStartBuildsTheComponentAndItsServices() {
        val component = app.component
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val db = component.getAppRepository().databaseService
        // The DAO calls run on a separate thread, and get() blocks until the count comes back. The
        // insert with 3 followed by the update with 4 must leave exactly one row, since single()
        // throws on zero or several rows, and that row's counter must read 4.
        val counted = Executors.newSingleThreadExecutor().submit<Int> {
            db.appsDataDao().insert(SinglePackage("org.telegram.messenger", 3))
            db.appsDataDao().update(SinglePackage("org.telegram.messenger", 4))
            db.appsDataDao().getAll().single().clickCounter
        }
        assertEquals(4, counted.get())

        val prefs = component.getPrefsManager()
        assertSame(PrefsManager.getInstance(), prefs)
        prefs.putString("COUNTRY_CODE", "de")
        // Reading the raw preferences file under the same key shows that putString writes straight
        // through to "messenger".
        assertEquals("de", app.getSharedPreferences("messenger", Context.MODE_PRIVATE).getString("COUNTRY_CODE", null))

        assertNotNull(component.getNetworkRepository().networkService)
        assertNotNull(component.getVeveAppsRepository().networkService)
    }
}
