/*
 * Saves the country picked on the splash screen under "COUNTRY_CODE" in the PrefsManager singleton
 * and shows a toast. The previously stored code is read before being overwritten.
 */
package app.onboarding

import android.widget.Toast
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import app.countrypicker.Country
import app.countrypicker.OnCountryPickerListener

class SplashCountryChangeListener(
    val activity: SplashActivity
) : OnCountryPickerListener {
    override fun onSelectCountry(country: Country) {

        var selectedCountryCode = ""


        val previousCountryCode =
            PrefsManager.getInstance()?.getString("COUNTRY_CODE")
        selectedCountryCode = country.code
        // If getInstance() returns null the code is not saved, but the toast below is still shown.
        PrefsManager.getInstance()?.putString("COUNTRY_CODE", selectedCountryCode)
        Toast.makeText(activity.applicationContext, "Country changed.", Toast.LENGTH_LONG).show()
    }
}
