// Stand-in for Google's consent SDK (not served here): tells whether the user is in the European
// Economic Area, from the SIM's country, else the network's, else the device locale; an unknown
// country counts as inside, as the SDK does.
package com.google.ads.consent;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ConsentInformation {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT", "NL",
            "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH");
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if (country == null || country.isEmpty()) country = telephony == null ? null : telephony.getNetworkCountryIso();
        if (country == null || country.isEmpty()) country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return country == null || country.isEmpty() || EEA.contains(country.toUpperCase(Locale.ROOT));
    }
}
