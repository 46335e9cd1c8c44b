package app.onboarding

import android.widget.Toast
import app.prefs.PrefsManager
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import i.r.a.c_2
import i.r.a.h

class SplashCountryChangeListener(
    val activity: SplashActivity
) : h {
    override fun a(country: c_2) {

        var selectedCountryCode = ""


        val countryCodeNumber1 =
            PrefsManager.getInstance()?.getString("COUNTRY_CODE")
        selectedCountryCode = country.a
        // Stores the new code whatever was stored before. With no PrefsManager instance nothing is
        // saved, but the toast still shows.
        PrefsManager.getInstance()?.putString("COUNTRY_CODE", selectedCountryCode)
        Toast.makeText(activity.applicationContext, "Country changed.", Toast.LENGTH_LONG).show()
    }
}
