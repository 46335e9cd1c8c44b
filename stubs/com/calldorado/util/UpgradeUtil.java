// Stand-in for the Calldorado caller-ID SDK's server command runner (not served by any registry): runs nothing.
package com.calldorado.util;

import android.content.Context;
import org.json.JSONObject;

public final class UpgradeUtil {
    private UpgradeUtil() {}

    public static void executeCommand(Context context, JSONObject command) {}
}
