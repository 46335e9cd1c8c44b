// Stand-in for the country picker library (not served by any registry): finds a country by its
// ISO code or from the SIM. Names come from java.util.Locale, dial codes from libphonenumber; the
// flag is the app's drawable flag_<iso> where it ships one, else its flag_placeholder.
package app.countrypicker

import android.content.Context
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

    private fun flagOf(code: String): Int {
        val res = context?.resources ?: return 0
        val pkg = context.packageName
        val own = res.getIdentifier("flag_" + code.lowercase(Locale.ROOT), "drawable", pkg)
        return if (own != 0) own else res.getIdentifier("flag_placeholder", "drawable", pkg)
    }
}
