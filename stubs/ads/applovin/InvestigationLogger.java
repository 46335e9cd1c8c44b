// Stand-in for the Calldorado caller-ID SDK's investigation logger (not served by any registry): logs the key.
package ads.applovin;

import android.content.Context;

public final class InvestigationLogger {
    private InvestigationLogger() {}

    public static void log(Context context, String key) { DebugLog.d("InvestigationLogger", key); }

    public static void logEvent(Context context, String key) { log(context, key); }
}
