// Stand-in for the Calldorado caller-ID SDK's A/B variant helper (not served by any registry): every install is variant 0.
package app.common.stats.variant;

import android.content.Context;

public final class VariantHelper {
    private VariantHelper() {}

    public static int getVariant(Context context) { return 0; }
}
