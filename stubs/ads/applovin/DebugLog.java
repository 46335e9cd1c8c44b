// Stand-in for the Calldorado caller-ID SDK's debug log (not served by any registry): writes to android.util.Log.
package ads.applovin;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {}

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void d(String tag, String msg, Throwable e) { Log.d(tag, String.valueOf(msg), e); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void log(String tag, String msg) { d(tag, msg); }

    public static void logInfo(String tag, String msg) { i(tag, msg); }

    public static void logWarning(String tag, String msg) { w(tag, msg); }

    public static void logError(String tag, String msg) { e(tag, msg); }
}
