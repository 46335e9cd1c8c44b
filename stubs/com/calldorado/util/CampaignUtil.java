// Stand-in for the Calldorado caller-ID SDK's install-campaign check (not served by any registry): every install is organic.
package com.calldorado.util;

import android.content.Context;

public final class CampaignUtil {
    private CampaignUtil() {}

    public static boolean isOrganic(Context context) { return true; }
}
