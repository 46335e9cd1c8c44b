// Stand-in for the Calldorado caller-ID SDK's ad status log (not served by any registry): logs the status.
package ads.applovin;

import android.content.Context;

public final class AdStatusLog {
    private AdStatusLog() {}

    public static void log(Context context, String status) { DebugLog.d("AdStatusLog", status); }
}
