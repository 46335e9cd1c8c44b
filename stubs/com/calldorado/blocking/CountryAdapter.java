// Stand-in for the Calldorado caller-ID SDK's country list adapter (not served by any registry): c_5 receives the picked country.
package com.calldorado.blocking;

public class CountryAdapter {
    public CountryPickerListener c_5;
}
