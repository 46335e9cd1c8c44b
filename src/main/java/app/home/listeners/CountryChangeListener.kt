/*
 * Saves a picked country and, only when its code differs from the stored one, returns the pager to
 * page 0 and reloads the home page's shopping apps.
 */
package app.home.listeners

import android.widget.Toast
import app.countrypicker.Country
import app.countrypicker.OnCountryPickerListener
import com.calvetec.messengerpro.ui.home.MainActivity

class CountryChangeListener(private val activity: MainActivity) : OnCountryPickerListener {
    override fun onSelectCountry(country: Country) {
        // Read before saveCountry so the comparison below sees the previous code; US is the
        // default when none is stored.
        val oldCountryCode = activity.prefsManager!!.getStringOrDefault("COUNTRY_CODE", "US").toString()
        activity.saveCountry(country.code, country.flag)
        Toast.makeText(activity.applicationContext, "Country changed.", Toast.LENGTH_LONG).show()
        if (oldCountryCode != country.code) {
            activity.binding.viewPager.currentItem = 0
            val fragment = activity.homePagerAdapter?.createFragment(0)
            (fragment as HomeFragment).setupShoppingApps()

        }
    }
}
