/*
 * Checks that the consent screen's switch persists. The first instance starts unchecked, and
 * saving a checked switch finishes the activity. A fresh instance then reads the choice back as
 * checked, so the steps must run in this order. The same test confirms that the back key and the
 * toolbar home item each finish the screen.
 */
package com.calvetec.messengerpro.ui.eugdpr

import org.robolectric.fakes.RoboMenuItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EUGdprActivityTest {
    @Test
    fun saveStoresTheChoiceWhichReadsBackAndBackOrUpClose() {
        val first = Robolectric.buildActivity(EUGdprActivity::class.java).setup().get()
        assertFalse(first.activityEugdprBinding.collectDataSwitch.isChecked)
        first.activityEugdprBinding.collectDataSwitch.isChecked = true
        first.activityEugdprBinding.saveButton.performClick()
        assertTrue(first.isFinishing)

        val second = Robolectric.buildActivity(EUGdprActivity::class.java).setup().get()
        assertTrue(second.activityEugdprBinding.collectDataSwitch.isChecked)
        second.onBackPressed()
        assertTrue(second.isFinishing)
        val third = Robolectric.buildActivity(EUGdprActivity::class.java).setup().get()
        third.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(third.isFinishing)
    }
}
