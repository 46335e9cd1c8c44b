/*
 * Stores the picked country's code under "COUNTRY_CODE" in the PrefsManager singleton and shows a
 * toast. If getInstance() returns null, nothing is saved but the toast still appears.
 */
package app.onboarding

import android.widget.Toast
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import app.countrypicker.Country
import app.countrypicker.OnCountryPickerListener

class CountryChangeListener(
    val activity: PermissionActivity
) : OnCountryPickerListener {
    override fun onSelectCountry(country: Country) {

        val selectedCountryCode = country.code
        PrefsManager.getInstance()?.putString("COUNTRY_CODE", selectedCountryCode)
        Toast.makeText(activity.applicationContext, "Country changed.", Toast.LENGTH_LONG).show()


    }
}
