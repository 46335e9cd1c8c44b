// Stand-in for SafeDK's injected start-up hook (not served by any registry): it only records that
// the application class began its onCreate.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private static Context appContext;

    private DexBridge() {}

    public static void appClassOnCreateBefore(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
