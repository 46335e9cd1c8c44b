/*
 * Drives the custom after-call view and the call receiver with real Android views under
 * Robolectric. The first test seeds PrefsManager with five promo apps and a call number. It then
 * checks that the grid shows only four apps and that the SMS button refuses an empty message.
 * Otherwise the button opens an SMS to the call number with the trimmed text, and each opener
 * button starts its screen. The second test checks that the receiver initialises preferences while
 * the value read through c(app).j stays null.
 */
package com.calvetec.messengerpro.ui.calldorado

import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.GridView
import app.prefs.PrefsManager
import com.calldorado.CalldoradoApplication
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AfterCallCustomViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun afterCallViewRepliesOpensScreensAndShowsFourPromoApps() {
        PrefsManager.getInstance().init(app)
        // There are five entries, one more than the grid may show, so the count of four below
        // proves the cap. Each entry has an empty icon and its own link and package.
        val apps = (1..5).joinToString(",") { """{"name":"A$it","icon":"","link":"https://x/$it","package":"p.a$it"}""" }
        PrefsManager.getInstance().setCalldoradoApps("""{"data":[$apps]}""")
        // This call number becomes the recipient in the sms: URI checked below.
        CalldoradoApplication.c(app).callNumber = "5550100"
        val root = AfterCallCustomView(app).getRootView()
        assertEquals(4, (root.findViewById<android.view.View>(R.id.tools_options) as GridView).adapter.count)

        root.findViewById<android.view.View>(R.id.sendSmsButton)!!.performClick()
        assertEquals(app.getString(R.string.message_can_not_empty), ShadowToast.getTextOfLatestToast())
        (root.findViewById<android.view.View>(R.id.smsTextContent) as EditText).setText(" on my way ")
        root.findViewById<android.view.View>(R.id.sendSmsButton)!!.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each later call sees
        // only the activity started by the next click.
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("sms:5550100", sms.dataString)
        assertEquals("on my way", sms.getStringExtra("sms_body"))

        root.findViewById<android.view.View>(R.id.allSocialOpener)!!.performClick()
        assertEquals(PrinoTixActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        root.findViewById<android.view.View>(R.id.gamesOpener)!!.performClick()
        val games = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, games.component!!.className)
        assertEquals("Free Games", games.getStringExtra("name"))
        assertTrue(games.getBooleanExtra("hideNavigation", false))
    }

    @Test
    fun callReceiverInitsPrefsAndLeavesTheAfterCallViewToTheSdkInThisFlavour() {
        CalldoradoCallReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        assertTrue(PrefsManager.getInstance().prefs != null)
        assertNull(CalldoradoApplication.c(app).j)
    }
}
