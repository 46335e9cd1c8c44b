// Stand-in for the Calldorado caller-ID SDK's phone number helper (not served by any registry): s gives {number, prefix}, here the
// number as given and no prefix.
package com.calldorado.util;

import android.content.Context;

public final class TelephonyUtil {
    private TelephonyUtil() {}

    public static String[] s(Context context, String number) { return new String[] { number, null }; }
}
