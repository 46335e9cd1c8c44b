/*
 * Exercises the home screen's dialogs and drawer controls once the screen is visible. The rating
 * test taps five stars, which are stored as RATE_VALUE, and submits. It expects an intent whose
 * data starts with a market details link, with no dialog left showing. The drawer test toggles the
 * notification switch, picks a country and taps remove ads. It then confirms that the exit sheet
 * finishes the activity.
 */
package com.calvetec.messengerpro.ui.home

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.countrypicker.Country
import app.home.listeners.CountryChangeListener
import com.squareup.picasso.PicassoProvider
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.exitdialog.ExitDialogFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityDialogsTest {
    private fun start(): MainActivity {
        // Registers Picasso's provider so that Picasso is set up before the home screen loads
        // images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { idle() }
    }

    /**
     * Each round pumps 100 ms of main-looper time, then sleeps 100 ms for background threads. It
     * stops after 30 rounds (about 6 seconds) or as soon as the condition holds, and the default
     * condition stops after the first round.
     */
    private fun idle(until: () -> Boolean = { true }) {
        for (step in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun fiveStarsStartTheReviewFlowOrTheStoreListing() {
        val activity = start()
        activity.binding.rateUs.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.star5)!!.performClick()
        assertEquals(5, activity.prefsManager!!.getInt("RATE_VALUE", 0))
        dialog.findViewById<android.view.View>(R.id.rateSubmit)!!.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity consumes the intent, so the intent is kept in started when found
        // rather than read again after the loop.
        idle { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertTrue(started!!.dataString!!.startsWith("market://details?id="))
        assertFalse(activity.isDialogShowing)
    }

    @Test
    fun drawerSwitchCountryBillingAndExit() {
        val activity = start()
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        activity.binding.notificationSwitch.isChecked = true
        // Turning the switch on must post a notification under the activity's notificationId, and
        // turning it off must clear every notification.
        assertNotNull(notifications.getNotification(activity.notificationId))
        activity.binding.notificationSwitch.isChecked = false
        assertEquals(0, notifications.allNotifications.size)

        activity.binding.viewPager.currentItem = 1
        // Selecting a country while the pager shows page 1 must store the code and the flag index,
        // then return the pager to page 0.
        CountryChangeListener(activity).onSelectCountry(Country("DE", "Germany", "+49", 7))
        assertEquals("DE", activity.prefsManager!!.getStringOrDefault("COUNTRY_CODE", ""))
        assertEquals(7, activity.prefsManager!!.getInt("COUNTRY_FLAG", 0))
        assertEquals(0, activity.binding.viewPager.currentItem)

        activity.binding.removeAds.performClick()
        idle()
        // Tapping remove ads on its own must not mark ads as removed.
        assertFalse(activity.prefsManager!!.isAdsRemoved())

        activity.onBackPressed()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("exit") as ExitDialogFragment
        sheet.mBinding.exit.performClick()
        assertTrue(activity.isFinishing)
    }
}
