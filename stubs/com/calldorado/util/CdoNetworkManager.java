// Stand-in for the Calldorado caller-ID SDK's network-availability watcher (not served by any registry): one per process.
package com.calldorado.util;

import android.content.Context;

public final class CdoNetworkManager {
    private static final CdoNetworkManager instance = new CdoNetworkManager();

    public static CdoNetworkManager getInstance(Context context, Object callback) { return instance; }

    public void unregisterCallback() {}
}
