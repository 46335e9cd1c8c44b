// Stand-in for the Calldorado caller-ID SDK's external broadcast helper (not served by any registry): sends nothing.
package com.calldorado.util;

import android.content.Context;

public final class IntentUtil {
    public enum EXTERNAL_BROADCAST_TYPE { crashlytics, firebase }

    private IntentUtil() {}

    public static void sendExternalBroadcast(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String extra) {}
}
