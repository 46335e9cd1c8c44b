// Stand-in for the Calldorado caller-ID SDK's country picker callback (not served by any registry); a(c) is its short name.
package com.calldorado.blocking;

import com.calldorado.data.Country;

public interface CountryPickerListener {
    void onCountryPicked(Country country);

    default void a(Country country) { onCountryPicked(country); }
}
