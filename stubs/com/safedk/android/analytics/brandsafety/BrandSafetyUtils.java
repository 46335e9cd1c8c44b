// Stand-in for SafeDK's brand-safety hook (injected by SafeDK, not served by any registry):
// watches nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {}

    public static void detectAdClick(Intent intent, String packageName) {}
}
