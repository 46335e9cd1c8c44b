// Stand-in for the country picker library's selection listener (not served by any registry).
package app.countrypicker

fun interface OnCountryPickerListener {
    fun onSelectCountry(country: Country)
}
