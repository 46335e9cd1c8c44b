package app.onboarding

import android.widget.Toast
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import i.r.a.c_2
import i.r.a.h

class CountryChangeListener(
    val activity: PermissionActivity
) : h {
    override fun a(country: c_2) {

        val selectedCountryCode = country.a
        // Overwrites any stored COUNTRY_CODE. With no PrefsManager instance nothing is saved, but
        // the toast still shows.
        PrefsManager.getInstance()?.putString("COUNTRY_CODE", selectedCountryCode)
        Toast.makeText(activity.applicationContext, "Country changed.", Toast.LENGTH_LONG).show()


    }
}
