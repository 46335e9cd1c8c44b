/*
 * Walks the onboarding path from the permission screen and its terms sheet to the home screen,
 * checking what each step stores and starts. A lazily read set of the manifest's declared
 * permissions is the yardstick for every permission request, so neither button may ask for one the
 * app does not declare. The sheet helper builds the activity and shows the sheet in its fragment
 * manager. It then drains the main looper so the sheet's views exist before they are clicked.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.content.pm.PackageManager
import android.os.Looper
import app.onboarding.TermsBottomSheet
import app.prefs.PrefsManager
import com.calldorado.Calldorado
import com.calvetec.messengerpro.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// By name: the Calldorado stand-in and PrefsManager keep their state for the JVM, so the sheet's
// first "Get started" runs before consent is given and before PermissionActivity's own.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * requestedPermissions is null when the manifest declares none, so the !! makes that case fail
     * at once.
     */
    private val declared by lazy {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toSet()
    }

    private fun showSheet(): Pair<PermissionActivity, TermsBottomSheet> {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val sheet = TermsBottomSheet().apply { show(activity.supportFragmentManager, "terms") }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    @Test
    fun aCountryIsSavedForANewUserAndTheUsersOwnChoiceIsKept() {
        // A new user gets "us" on first setup. A code written afterwards survives a second setup,
        // so setup must not overwrite a stored code.
        val prefs = PrefsManager.getInstance()
        Robolectric.buildActivity(PermissionActivity::class.java).setup()
        assertEquals("us", prefs.getString("COUNTRY_CODE"))
        prefs.putString("COUNTRY_CODE", "de")
        Robolectric.buildActivity(PermissionActivity::class.java).setup()
        assertEquals("de", prefs.getString("COUNTRY_CODE"))
    }

    @Test
    fun thePermissionActivityGetStartedAsksOnlyDeclaredPermissions() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.binding.getSpanButton.performClick()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        // The request must be non-empty, so an empty array cannot pass the containsAll check by
        // itself.
        assertTrue(asked.isNotEmpty() && declared.containsAll(asked.toList()))
    }

    @Test
    fun termsSheetAcceptsConditionsAsksPermissionsAndOpensMain() {
        val (activity, sheet) = showSheet()
        assertTrue(sheet.binding.termsTextview.text.contains("terms of use"))
        sheet.binding.getSpanButton.performClick()
        // One tap must record EULA acceptance, start the SDK and set ClDoradoStatus before the
        // permission request goes out.
        assertEquals(true, Calldorado.getAcceptedConditions()[Calldorado.Condition.EULA])
        assertTrue(Calldorado.isStarted())
        assertTrue(PrefsManager.getInstance().prefs!!.getBoolean("ClDoradoStatus", false))
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(declared.containsAll(request.requestedPermissions.toList()))
        // Answering with every permission denied shows that the home screen still opens, tagged as
        // coming from the get-started page.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("get_started_page", next.getStringExtra("from"))
    }

    @Test
    fun termsSheetWithConsentGivenOpensMainAtOnce() {
        // With consent already recorded, the sheet's button must skip the permission request,
        // start the home screen and finish the activity.
        PrefsManager.getInstance().setClDoradoStatus(true)
        val (activity, sheet) = showSheet()
        sheet.binding.getSpanButton.performClick()
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
