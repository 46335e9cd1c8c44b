// Stand-in for the Calldorado caller-ID SDK's consent check (not served by any registry): consent follows the accepted EULA.
package com.calldorado;

import android.content.Context;

public final class ConsentUtil {
    private ConsentUtil() {}

    public static boolean isConsentGiven(Context context) {
        return CalldoradoApplication.c(context).configs.userConfig().eulaAccepted;
    }
}
