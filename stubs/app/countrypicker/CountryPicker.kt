// Stand-in for the country picker library (not served by any registry): finds a country by its
// ISO code or from the SIM, or lets the user pick one from a list. Names come from java.util.Locale, dial codes from libphonenumber; the
// flag is the app's drawable flag_<iso> where it ships one, else its flag_placeholder.
package app.countrypicker

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryPicker(builder: Builder) {
    private val context: Context? = builder.context
    val listener: OnCountryPickerListener? = builder.listener

    class Builder {
        var context: Context? = null
        var listener: OnCountryPickerListener? = null
    }

    fun getCountryByISO(iso: String): Country? {
        val code = iso.uppercase(Locale.ROOT)
        if (code !in Locale.getISOCountries()) return null
        val dial = PhoneNumberUtil.getInstance().getCountryCodeForRegion(code)
        return Country(code, Locale("", code).displayCountry, if (dial > 0) "+$dial" else "", flagOf(code))
    }

    fun getCountryFromSim(): Country? {
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = telephony?.simCountryIso
        return if (iso.isNullOrEmpty()) null else getCountryByISO(iso)
    }

    // Lists every country by name; a tap hands the country to the listener.
    fun showDialog(activity: Activity) {
        val countries = Locale.getISOCountries().mapNotNull { getCountryByISO(it) }.sortedBy { it.name }
        AlertDialog.Builder(activity)
            .setItems(countries.map { it.name }.toTypedArray()) { _, which -> listener?.onSelectCountry(countries[which]) }
            .show()
    }

    private fun flagOf(code: String): Int {
        val res = context?.resources ?: return 0
        val pkg = context.packageName
        val own = res.getIdentifier("flag_" + code.lowercase(Locale.ROOT), "drawable", pkg)
        return if (own != 0) own else res.getIdentifier("flag_placeholder", "drawable", pkg)
    }
}
