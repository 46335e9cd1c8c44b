/*
 * Checks that the home screen's bottom navigation and view pager stay in step in both directions.
 * The activity is launched as if from the splash page. It must build a two-page pager holding a
 * HomeFragment and count one splash-only session in the preferences.
 */
package com.calvetec.messengerpro.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import app.home.listeners.HomeFragment
import com.squareup.picasso.PicassoProvider
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs the tasks queued on the main looper without moving the clock, so selection callbacks
     * take effect before each assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bottomNavigationAndPagerMoveTogether() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("from", "splash_page")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        idle()
        val binding = activity.binding
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertTrue(activity.supportFragmentManager.fragments.any { it is HomeFragment })
        assertEquals(1, activity.prefsManager!!.getInt("mainAppSessionCountSplashOnly", 0))

        binding.bottomNavigation.selectedItemId = R.id.games
        idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(View.GONE, binding.loadingView.visibility)
        binding.bottomNavigation.selectedItemId = R.id.home
        idle()
        assertEquals(0, binding.viewPager.currentItem)

        // Setting the page directly tests the reverse path: the pager's page change must check the
        // second menu item.
        binding.viewPager.currentItem = 1
        idle()
        assertTrue(binding.bottomNavigation.menu.getItem(1).isChecked)
    }
}
